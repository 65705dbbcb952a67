#!/usr/bin/env bash
# Called by the pom (generate-sources): unpacks the AARs that Maven copied to target/aar, puts their
# classes on the class path and makes R and the resource APK with Debian's aapt.
set -e
PKG=$1
T=target
for a in $T/aar/*/*.aar; do
  d=${a%.aar}
  [ -d "$d" ] && continue
  unzip -qo "$a" -d "$d"
  case "$a" in */test/*) out=$T/test-classes;; *) out=$T/classes;; esac
  mkdir -p $out
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d $out -x 'META-INF/*'
  done
  # aapt v1 rejects format= on android: attributes inside declare-styleable
  for f in "$d"/res/values*/*.xml; do
    [ -f "$f" ] && sed -i -E 's/(<attr [^>]*name="android:[^"]*"[^>]*) format="[^"]*"/\1/g; s/<attr format="[^"]*" (name="android:)/<attr \1/g' "$f"
  done
done
S="" P=""
for d in $T/aar/compile/*/; do
  [ -d "$d/res" ] && S="$S -S $d/res"
  [ -s "$d/R.txt" ] && P="$P:$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"
done
mkdir -p $T/generated-sources/r src/main/assets
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -A src/main/assets \
  -J $T/generated-sources/r -F $T/app-res.apk --extra-packages "${P#:}" -S src/main/res $S
mkdir -p $T/test-classes/com/android/tools
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$T/app-res.apk" "$PKG" > $T/test-classes/com/android/tools/test_config.properties
