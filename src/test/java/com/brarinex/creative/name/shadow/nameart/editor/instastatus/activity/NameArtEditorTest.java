/*
 * Drives the name art editor end to end under Robolectric with native graphics, as a user would.
 * setUp starts the server, stores the stub config in preferences and grants storage access.
 * editor() types a name into Entername, clicks Next, builds EditName from the started intent and
 * lays it out at 480x1600, so its views have sizes. row and page force layout so RecyclerView
 * holders exist, waitFor polls for asynchronous image and font loads, and pickAndCrop runs a
 * gallery pick through uCrop. Tests then click panels, move seekbars and dispatch touches, and
 * check spans, shaders, backgrounds, stickers, the saved PNG, permission prompts, the watermark
 * and back handling.
 */
package com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.LinearGradient;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.apputils.MyApp;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.model.ResorceConfig;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.karumi.dexter.DexterActivity;
import com.google.gson.Gson;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.concurrent.Callable;

import app.editor.view.StickerView;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.dialogs.DiscardDialog;

/** The name art editor, driven as a user does: Entername from its intent, the editor from Next. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NameArtEditorTest {
    /**
     * The application under test; preferences, cache files and resources are all read through it.
     */
    Application app;

    @Before
    public void setUp() throws Exception {
        // The address is not needed here; the server only has to be running so that downloads and
        // server-side lists resolve.
        stubserver.StubServer.start();
        app = RuntimeEnvironment.getApplication();
        // The stub config is parsed into ResorceConfig and serialised again, so the stored JSON
        // has exactly the shape the app reads back.
        String json = new String(Files.readAllBytes(Paths.get("stubs/www/config.json")), "UTF-8");
        // commit() writes synchronously, so the config is in place before any activity reads
        // KEY_ALL_APPS.
        app.getSharedPreferences("myappneww", 0).edit()
                .putString("KEY_ALL_APPS", new Gson().toJson(new Gson().fromJson(json, ResorceConfig.class))).commit();
        // Granted up front so Dexter starts no permission screen during setup; the permission test
        // denies these again.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    Activity_Entername enterName() {
        return Robolectric.buildActivity(Activity_Entername.class, new Intent(app, Activity_Entername.class)).setup().get();
    }

    Activity_EditName editor(String name) {
        Activity_Entername enter = enterName();
        enter.nameEditText.setText(name);
        enter.nextButton.performClick();
        // The intent Entername started carries the typed name, and the activity is laid out at
        // once so touch and pixel checks have real sizes.
        Activity_EditName a = Robolectric.buildActivity(Activity_EditName.class, shadowOf(enter).getNextStartedActivity()).setup().get();
        layout(a);
        return a;
    }

    /**
     * Measures and lays out the whole window at a fixed 480x1600, then idles the looper so that
     * posted work runs, such as adapters attaching or post() calls. The pass is then repeated,
     * because that work can add or resize views that need a fresh layout.
     */
    static void layout(Activity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 1600);
        shadowOf(Looper.getMainLooper()).idle();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 1600);
    }

    /** The row at position of a grid, laid out so that its views exist. */
    static View row(Activity a, RecyclerView rv, int position) {
        // RecyclerView binds rows only during its own layout, so it is measured and laid out at
        // 480x800 before the holder is looked up. The position must fall among the rows that fit
        // in that height.
        layout(a);
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * After layout, the pager's children are taken to be its RecyclerView pages in index order.
     */
    static RecyclerView page(ViewGroup pager, int index, Activity a) {
        layout(a);
        return (RecyclerView) pager.getChildAt(index);
    }

    /**
     * Up to 200 rounds of 25 ms each, about 5 seconds, idling the main looper every round so that
     * results posted from background loads get applied.
     */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(condition.call());
    }

    static TextView mainText(Activity_EditName a) {
        // The selected item is a composite view; its maintext child is the visible name, separate
        // from shadowtext.
        return a.selectedView.findViewById(R.id.maintext);
    }

    /**
     * Of the colour spans covering the single character at index, the last one returned is read.
     * The character must carry at least one span, or the array index fails.
     */
    static int spanColor(TextView t, int index) {
        ForegroundColorSpan[] spans = ((Spanned) t.getText()).getSpans(index, index + 1, ForegroundColorSpan.class);
        return spans[spans.length - 1].getForegroundColor();
    }

    /** Picks an image in the gallery and passes it through the crop screen back to the editor. */
    void pickAndCrop(Activity_EditName a, View button, int request) throws Exception {
        // The button is expected to start a gallery pick, checked by the ACTION_PICK assert below.
        button.performClick();
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A real 60x40 solid-colour PNG is written to the cache directory, so uCrop has a
        // decodable file behind the returned Uri.
        File photo = new File(app.getCacheDir(), "photo.png");
        Bitmap src = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        src.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            src.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Returning the file Uri makes the editor start uCrop, whose intent is taken next.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = shadowOf(a).getNextStartedActivity();
        UCropActivity cropActivity = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        // The result extras are used as the failure message, so a crop that fails shows uCrop's
        // error instead of only a code.
        assertEquals(String.valueOf(shadowOf(cropActivity).getResultIntent().getExtras()), Activity.RESULT_OK, shadowOf(cropActivity).getResultCode());
        // The crop result is passed back to the editor just as the system would deliver it.
        shadowOf(a).receiveResult(crop, shadowOf(cropActivity).getResultCode(), shadowOf(cropActivity).getResultIntent());
    }

    @Test
    public void enterNameOpensTheEditorOnlyWithAName() {
        Activity_Entername enter = enterName();
        // Only spaces counts as no name: an error is set on the field and nothing is started.
        enter.nameEditText.setText("   ");
        enter.nextButton.performClick();
        assertNotNull(enter.nameEditText.getError());
        assertNull(shadowOf(enter).getNextStartedActivity());

        enter.nameEditText.setText("  Ann ");
        enter.nextButton.performClick();
        Intent next = shadowOf(enter).getNextStartedActivity();
        assertEquals(Activity_EditName.class.getName(), next.getComponent().getClassName());
        // The name reaches the editor trimmed, "  Ann " becoming "Ann", in the real_txt extra.
        assertEquals("Ann", next.getStringExtra("real_txt"));

        // Back from this screen starts Activity_Home.
        enter.onBackPressed();
        assertEquals(Activity_Home.class.getName(), shadowOf(enter).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void textItemsAreAddedEditedAndDeleted() {
        Activity_EditName a = editor("Ann");
        // The editor opens with exactly one text item, the entered name.
        assertEquals(1, a.dynamicStickerFrame.getChildCount());
        assertEquals("Ann", mainText(a).getText().toString());

        a.addTextLayout.performClick();
        // The add-text dialog is the latest one shown; OK adds the typed text as a new child of
        // the frame.
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.txtmsg)).setText("Bob");
        add.findViewById(R.id.btnok).performClick();
        assertEquals(2, a.dynamicStickerFrame.getChildCount());
        View bob = a.dynamicStickerFrame.getChildAt(1);
        assertEquals("Bob", ((TextView) bob.findViewById(R.id.maintext)).getText().toString());

        // The edit dialog works on the selected item, here still Ann's, and updates both its main
        // and shadow text.
        a.showTextInputDialog();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.txtmsg)).setText("Anna");
        edit.findViewById(R.id.btnok).performClick();
        assertEquals("Anna", mainText(a).getText().toString());
        assertEquals("Anna", ((TextView) a.selectedView.findViewById(R.id.shadowtext)).getText().toString());

        // Each item's own delete icon removes only that item from the frame.
        bob.findViewById(R.id.delete_text).performClick();
        assertEquals(1, a.dynamicStickerFrame.getChildCount());
    }

    /**
     * Builds a touch event with one pointer per row of points, with ids 0, 1 and so on and full
     * pressure. Down time and event time are both now, and the remaining obtain arguments give a
     * plain event: no meta keys or buttons, precision 1, device 0, no edge flags, source or flags.
     */
    static MotionEvent event(int action, float[][] points) {
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[points.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[points.length];
        for (int i = 0; i < points.length; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = points[i][0];
            coords[i].y = points[i][1];
            coords[i].pressure = 1;
        }
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, points.length, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void textItemsAreSelectedDraggedScaledRotatedAndDoubleTapped() throws Exception {
        Activity_EditName a = editor("Ann");
        View first = a.selectedView;
        Thread.sleep(100); // texts added within the same 100 ms share a tag, as a user's never do
        a.addShadowText("Bob", 0xFF000000);
        View bob = a.dynamicStickerFrame.getChildAt(1);
        // Select: a touch on Bob makes it the selected text with the border and delete icon.
        bob.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, new float[][]{{10, 10}}));
        // The touched view becomes selected, with its delete icon shown and the previous item's
        // hidden.
        assertEquals(bob, a.selectedView);
        assertEquals(View.VISIBLE, bob.findViewById(R.id.delete_text).getVisibility());
        assertEquals(View.INVISIBLE, first.findViewById(R.id.delete_text).getVisibility());
        // Drag
        bob.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, new float[][]{{30, 40}}));
        // The finger moved from (10,10) to (30,40), so the view translates by exactly the
        // difference: 20 in x and 30 in y.
        assertEquals(20f, bob.getTranslationX(), 0.01f);
        assertEquals(30f, bob.getTranslationY(), 0.01f);
        // Pinch apart while turning: scale and rotation follow the two fingers.
        bob.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), new float[][]{{30, 40}, {130, 40}}));
        // The fingers end 200 px apart on a vertical line: the distance doubles, so the scale
        // passes 1.5, and the angle between them turns by a quarter, so rotation leaves 0.
        bob.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, new float[][]{{30, 40}, {30, 240}}));
        assertTrue(bob.getScaleX() > 1.5f);
        assertNotEquals(0f, bob.getRotation(), 0.01f);
        bob.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), new float[][]{{30, 40}, {30, 240}}));
        bob.dispatchTouchEvent(event(MotionEvent.ACTION_UP, new float[][]{{30, 40}}));
        // Dialog count taken before the taps, so only dialogs opened by the taps are counted.
        int dialogs = ShadowDialog.getShownDialogs().size();
        // The end of a drag is no tap; two taps open the edit dialog.
        for (int i = 0; i < 2; i++) {
            bob.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, new float[][]{{10, 10}}));
            // Checked after each press, so the count stays the same on both downs and the dialog
            // appears only when the second tap is released.
            assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
            bob.dispatchTouchEvent(event(MotionEvent.ACTION_UP, new float[][]{{10, 10}}));
        }
        assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size());
        // The edit dialog opens prefilled with the tapped item's text, not the selected-by-default
        // name.
        assertEquals("Bob", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.txtmsg)).getText().toString());
    }

    @Test
    public void textColourSingleMulticolourAndCustomMulticolour() {
        Activity_EditName a = editor("Ann");
        // Opens the colour panel; page 0 of textColorPager holds single colours and page 1
        // multicolour presets.
        a.multiImageLayout.performClick();
        assertEquals(View.VISIBLE, a.colorEditPager.getVisibility());
        // Single-colour rows follow the allcolors array, so row 2 applies colors[2] to every
        // character of "Ann".
        int[] colors = app.getResources().getIntArray(R.array.allcolors);
        row(a, page(a.textColorPager, 0, a), 2).findViewById(R.id.img_color_row).performClick();
        for (int i = 0; i < 3; i++) {
            assertEquals(colors[2], spanColor(mainText(a), i));
        }
        // Presets are shown last first: "#FFEB3B,#E91E63" is row 0.
        View preset = row(a, page(a.textColorPager, 1, a), 0);
        preset.performClick();
        preset.performClick(); // a quick second tap, before the rows are laid out again
        // A two-colour preset alternates per character: Ann gets yellow, pink, yellow at indexes
        // 0, 1 and 2.
        assertEquals(0xFFFFEB3B, spanColor(mainText(a), 0));
        assertEquals(0xFFE91E63, spanColor(mainText(a), 1));
        assertEquals(0xFFFFEB3B, spanColor(mainText(a), 2));
        // Custom multicolour: the filter icon of the chosen preset opens the picker.
        row(a, page(a.textColorPager, 1, a), 0).findViewById(R.id.iv_filter).performClick();
        assertEquals(View.VISIBLE, a.colorPickLayout.getVisibility());
        layout(a);
        // The first pick, near the left edge, fills slot 1; colorImage2 then selects slot 2 for
        // the pick near the right edge.
        a.colorPicker.dispatchTouchEvent(event(MotionEvent.ACTION_UP, new float[][]{{5, 5}}));
        a.colorImage2.performClick();
        a.colorPicker.dispatchTouchEvent(event(MotionEvent.ACTION_UP, new float[][]{{a.colorPicker.getWidth() - 5, 5}}));
        // The plate's first band is red and its last black.
        assertEquals(0xFFFF0000, spanColor(mainText(a), 0));
        assertEquals(0xFF000000, spanColor(mainText(a), 1));
        // Applying multicolour spans also clears any shader left on the paint.
        assertNull(mainText(a).getPaint().getShader());
    }

    @Test
    public void gradientPresetsAndCustomGradient() {
        Activity_EditName a = editor("Ann");
        a.gradientLayout.performClick();
        assertEquals(View.VISIBLE, a.mainGradientLayout.getVisibility());
        View preset = row(a, a.gradientRecycler, 0);
        preset.performClick();
        assertTrue(mainText(a).getPaint().getShader() instanceof LinearGradient);
        // The preset's shader is removed first, so the next check shows the custom gradient sets a
        // shader of its own.
        mainText(a).getPaint().setShader(null);
        row(a, a.gradientRecycler, 0).findViewById(R.id.iv_filter).performClick();
        // The fourth colour slot is hidden in gradient mode, leaving the two slots used below.
        assertEquals(View.GONE, a.colorSlot4Layout.getVisibility());
        layout(a);
        a.colorPicker.dispatchTouchEvent(event(MotionEvent.ACTION_UP, new float[][]{{5, 5}}));
        a.colorImage2.performClick();
        a.colorPicker.dispatchTouchEvent(event(MotionEvent.ACTION_UP, new float[][]{{a.colorPicker.getWidth() - 5, 5}}));
        // Two picked slots give two gradient colours, not one per pick and slot.
        assertEquals(Arrays.asList(0xFFFF0000, 0xFF000000), a.gradientColors);
        assertTrue(mainText(a).getPaint().getShader() instanceof LinearGradient);
    }

    @Test
    public void patternFromTheServerAndOwnPhotoAsTexture() throws Exception {
        Activity_EditName a = editor("Ann");
        a.imageShaderLayout.performClick();
        assertEquals(View.VISIBLE, a.mainShaderLayout.getVisibility());
        // The pattern image is loaded from the server in the background, so the shader appears
        // only after polling.
        row(a, a.imageShaderRecycler, 0).findViewById(R.id.img_color_row).performClick();
        waitFor(() -> mainText(a).getPaint().getShader() instanceof BitmapShader);

        mainText(a).getPaint().setShader(null);
        pickAndCrop(a, a.shadeAddButton, 3);
        // An own photo becomes the texture of both the main text and its shadow text.
        assertTrue(mainText(a).getPaint().getShader() instanceof BitmapShader);
        assertTrue(((TextView) a.selectedView.findViewById(R.id.shadowtext)).getPaint().getShader() instanceof BitmapShader);
    }

    @Test
    public void aFontIsDownloadedThenApplied() throws Exception {
        Activity_EditName a = editor("Ann");
        // The font file is deleted so that the download runs on every run, even if an earlier run
        // left it in place.
        new File(MyApp.fontDirectory, "f2.ttf").delete();
        a.fontLayout.performClick();
        assertEquals(View.VISIBLE, a.mainFontLayout.getVisibility());
        android.graphics.Typeface before = mainText(a).getTypeface();
        // The fonts are listed last first, so f2.ttf is row 0.
        row(a, a.fontRecycler, 0).findViewById(R.id.txt_font_row).performClick();
        // Choosing a font not yet on disk shows a dialog with a progress bar, which closes once
        // the download ends.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertNotNull(progress.findViewById(R.id.progressbar));
        waitFor(() -> !progress.isShowing());
        // The downloaded font must be a non-empty file in MyApp.fontDirectory.
        assertTrue(new File(MyApp.fontDirectory, "f2.ttf").length() > 0);
        layout(a);
        // The chosen font is recorded under FONT_STYLE, and the text's typeface changes from the
        // one it had before.
        waitFor(() -> "f2.ttf".equals(app.getSharedPreferences("myappneww", 0).getString("FONT_STYLE", "")));
        assertNotEquals(before, mainText(a).getTypeface());
    }

    @Test
    public void fontDownloadCanBeCancelled() {
        Activity_EditName a = editor("Ann");
        a.fontLayout.performClick();
        // Row 1 is a different font; its download dialog closes when Cancel is pressed.
        row(a, a.fontRecycler, 1).findViewById(R.id.txt_font_row).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        progress.findViewById(R.id.btnCancel).performClick();
        assertFalse(progress.isShowing());
    }

    @Test
    public void tiltShadowLayerGlowAndOpacity() {
        Activity_EditName a = editor("Ann");
        View text = a.selectedView;
        a.threeDTextLayout.performClick();
        assertEquals(View.VISIBLE, a.adjust3dLayout.getVisibility());
        // Seekbar progress maps directly to degrees: 30 and 40 become rotationX 30 and rotationY
        // 40.
        a.rotateXSeekBar.setProgress(30);
        a.rotateYSeekBar.setProgress(40);
        assertEquals(30f, text.getRotationX(), 0.01f);
        assertEquals(40f, text.getRotationY(), 0.01f);

        a.shadowHideLayout.performClick();
        assertEquals(View.VISIBLE, a.shadowContentLayout.getVisibility());
        View layer = text.findViewById(R.id.shadowlayout1);
        // Opacity is progress over 255: 51 / 255 = 0.2 as the shadow layer's alpha.
        a.shadowOpacitySeekBar.setProgress(51);
        assertEquals(0.2f, layer.getAlpha(), 0.01f);
        a.shadowGapSeekBar.setProgress(9);
        // The gap progress becomes the shadow layer's top margin, in pixels.
        assertEquals(9, ((ViewGroup.MarginLayoutParams) layer.getLayoutParams()).topMargin);
        // The switch hides the shadow layer and shows the settings that apply without it.
        a.shadowSwitch.performClick();
        assertEquals(View.GONE, layer.getVisibility());
        assertEquals(View.VISIBLE, a.noneShadowLayout.getVisibility());
        // Neon progress is used as the shadow radius, 12 giving 12.
        a.neonSeekBar.setProgress(12);
        assertEquals(12f, mainText(a).getShadowRadius(), 0.01f);
        a.shadowColorImage.performClick();
        AlertDialog colour = (AlertDialog) ShadowDialog.getLatestDialog();
        // Accepting the colour dialog unchanged gives a white shadow, and the radius set before is
        // kept.
        colour.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0xFFFFFFFF, mainText(a).getShadowColor());
        assertEquals(12f, mainText(a).getShadowRadius(), 0.01f);
        // Pressing the switch again brings the shadow layer back.
        a.shadowSwitch.performClick();
        assertEquals(View.VISIBLE, layer.getVisibility());

        // Text opacity uses the same scale: 102 / 255 = 0.4.
        a.opacitySeekBar.setProgress(102);
        assertEquals(0.4f, mainText(a).getAlpha(), 0.01f);
    }

    @Test
    public void backgroundImageColourAndOwnPhoto() throws Exception {
        Activity_EditName a = editor("Ann");
        a.bgLayout.performClick();
        assertEquals(View.VISIBLE, a.bgPagerLayout.getVisibility());
        // Page 0 holds image backgrounds loaded in the background; an image background hides the
        // shadow layer.
        row(a, page(a.bgViewPager, 0, a), 0).findViewById(R.id.img_color_row).performClick();
        waitFor(() -> a.backgroundImage.getDrawable() != null);
        assertTrue(a.isImageBackground);
        assertEquals(View.GONE, a.selectedView.findViewById(R.id.shadowlayout1).getVisibility());

        // On page 1, row 0 is the last colour of allcolors, so colours are listed in reverse. A
        // colour removes the image drawable and shows the shadow layer again.
        row(a, page(a.bgViewPager, 1, a), 0).findViewById(R.id.img_color_row).performClick();
        int[] colors = app.getResources().getIntArray(R.array.allcolors);
        assertEquals(colors[colors.length - 1], ((ColorDrawable) a.backgroundImage.getBackground()).getColor());
        assertNull(a.backgroundImage.getDrawable());
        assertFalse(a.isImageBackground);
        assertEquals(View.VISIBLE, a.selectedView.findViewById(R.id.shadowlayout1).getVisibility());
        // "No Frame" leaves the colour background in view.
        a.framePicLayout.performClick();
        // Row 0 of the frame list is "No Frame".
        row(a, a.frameRecycler, 0).findViewById(R.id.img_color_row).performClick();
        // The save layout is drawn into a bitmap, and a corner pixel must be the chosen background
        // colour, so no frame covers it.
        Bitmap canvas = Bitmap.createBitmap(a.mainSaveLayout.getWidth(), a.mainSaveLayout.getHeight(), Bitmap.Config.ARGB_8888);
        a.mainSaveLayout.draw(new Canvas(canvas));
        assertEquals(colors[colors.length - 1], canvas.getPixel(2, 2));

        // An own photo, passed through crop, becomes an image background again.
        pickAndCrop(a, a.bgAddButton, 2);
        waitFor(() -> a.backgroundImage.getDrawable() != null);
        assertTrue(a.isImageBackground);
    }

    @Test
    public void smokeOverlaysAndFrames() throws Exception {
        Activity_EditName a = editor("Ann");
        a.bgSmokeLayout.performClick();
        assertEquals(View.VISIBLE, a.mainSmokeLayout.getVisibility());
        // Smoke row 3 sets both a frame image and an overlay background; row 0 removes the frame
        // image again.
        row(a, a.smokeRecycler, 3).performClick();
        assertNotNull(a.frameImage.getDrawable());
        assertNotNull(a.overLayout.getBackground());
        row(a, a.smokeRecycler, 0).performClick();
        assertNull(a.frameImage.getDrawable());

        a.framePicLayout.performClick();
        assertEquals(View.VISIBLE, a.mainFrameLayout.getVisibility());
        // Frame row 1 is loaded in the background; row 0 then sets the transparent frame drawable.
        row(a, a.frameRecycler, 1).findViewById(R.id.img_color_row).performClick();
        waitFor(() -> a.frameImage.getDrawable() != null);
        row(a, a.frameRecycler, 0).findViewById(R.id.img_color_row).performClick();
        assertEquals(R.drawable.frm_transparent, shadowOf(a.frameImage.getDrawable()).getCreatedFromResId());
    }

    static StickerView sticker(Activity_EditName a, int index) {
        // stickerContainer is static on the activity, and its child order is drawing order, with
        // later children drawn on top.
        return (StickerView) Activity_EditName.stickerContainer.getChildAt(index);
    }

    @Test
    public void stickersFromTheServerAndOwnPhotoAreSelectedTintedAndDeleted() throws Exception {
        Activity_EditName a = editor("Ann");
        a.stickerLayout.performClick();
        assertEquals(View.VISIBLE, a.stickerCategoryLayout.getVisibility());
        // The first sticker is downloaded before it is added, and a new sticker starts in edit
        // mode.
        row(a, page(a.stickerViewPager, 0, a), 0).findViewById(R.id.ll_sticker).performClick();
        waitFor(() -> Activity_EditName.stickerContainer.getChildCount() == 1);
        StickerView remote = sticker(a, 0);
        assertTrue(remote.getEditMode());

        // With no sticker in edit, the own photo comes as a new sticker.
        a.mainSaveLayout.performClick();
        assertFalse(remote.getEditMode());
        pickAndCrop(a, a.stickerPicLayout, 1);
        assertEquals(2, Activity_EditName.stickerContainer.getChildCount());
        StickerView own = sticker(a, 1);
        // Selecting a sticker brings it to the front and takes the other one out of edit.
        remote.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, new float[][]{{2, 2}}));
        // The touched sticker is moved to the last child position, and the other leaves edit mode.
        assertEquals(remote, sticker(a, 1));
        assertFalse(own.getEditMode());
        int[] colors = app.getResources().getIntArray(R.array.allcolors);
        RecyclerView tints = Activity_EditName.tintRecycler;
        // Tint rows follow allcolors, so row 4 turns the selected sticker's pixels to colors[4].
        row(a, tints, 4).findViewById(R.id.img_color_row).performClick();
        assertEquals(colors[4], remote.bitmap.getPixel(1, 1));

        // The tint goes to the selected sticker only.
        own.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, new float[][]{{2, 2}}));
        assertTrue(own.getEditMode());
        assertFalse(remote.getEditMode());
        Bitmap ownBefore = own.bitmap;
        row(a, tints, 2).findViewById(R.id.img_color_row).performClick();
        // Tinting replaces the selected sticker's bitmap with a new one, while the other sticker
        // keeps its earlier tint.
        assertNotSame(ownBefore, own.bitmap);
        assertEquals(colors[4], remote.bitmap.getPixel(1, 1));

        // The delete handle sits on the top-left corner of the sticker in edit.
        own.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, new float[][]{{0, 0}}));
        // A touch at (0,0), on the delete handle, removes the sticker in edit, leaving only the
        // remote one.
        assertEquals(1, Activity_EditName.stickerContainer.getChildCount());
        assertEquals(remote, sticker(a, 0));

        // Touching the earlier of two own photos moves it to the end of the editor's list.
        a.mainSaveLayout.performClick();
        pickAndCrop(a, a.stickerPicLayout, 1);
        StickerView first = sticker(a, 1);
        a.mainSaveLayout.performClick();
        pickAndCrop(a, a.stickerPicLayout, 1);
        first.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, new float[][]{{2, 2}}));
        // The touched sticker is also moved to the end of stickerViews, the activity's own list.
        assertSame(first, a.stickerViews.get(a.stickerViews.size() - 1));
    }

    File save(Activity_EditName a) {
        // The size is read before export, because the saved PNG must match the save layout
        // exactly.
        int width = a.mainSaveLayout.getWidth(), height = a.mainSaveLayout.getHeight();
        a.downloadText.performClick();
        assertTrue(a.exportDialog.isShowing());
        // Export writes the PNG, and work posted to the main thread is run before the share intent
        // is read.
        a.exportDialog.findViewById(R.id.tv_export).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals(Activity_ShareImage.class.getName(), share.getComponent().getClassName());
        // The path comes from the picture_path extra and must sit in app_name/namart_directory
        // under external storage.
        File png = new File(share.getStringExtra("picture_path"));
        assertEquals(new File(android.os.Environment.getExternalStorageDirectory(),
                app.getString(R.string.app_name) + "/" + app.getString(R.string.namart_directory)), png.getParentFile());
        Bitmap saved;
        try (java.io.InputStream in = new java.io.FileInputStream(png)) {
            saved = BitmapFactory.decodeStream(in);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        assertEquals(width, saved.getWidth());
        assertEquals(height, saved.getHeight());
        return png;
    }

    /**
     * After a plain save the watermark layout stays visible and the editing controls are shown
     * again.
     */
    @Test
    public void saveWritesThePngWithTheWatermarkAndOpensShareImage() {
        Activity_EditName a = editor("Ann");
        save(a);
        assertEquals(View.VISIBLE, a.openInstaLayout.getVisibility());
        assertEquals(View.VISIBLE, a.mainEditLayout.getVisibility());
    }

    /** Dexter asks through its own screen; the user answers no (and not to be asked again). */
    static void denyInDexter(Activity from) {
        // The permission request runs in Dexter's own activity, which is started through the
        // calling screen.
        Intent ask = shadowOf(from).getNextStartedActivity();
        assertEquals(DexterActivity.class.getName(), ask.getComponent().getClassName());
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, ask).setup().get();
        // Every permission that was asked is answered PERMISSION_DENIED under Dexter's request
        // code, and the looper is idled so Dexter's listeners run.
        String[] asked = shadowOf(dexter).getLastRequestedPermission().requestedPermissions;
        int[] denied = new int[asked.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        dexter.onRequestPermissionsResult(shadowOf(dexter).getLastRequestedPermission().requestCode, asked, denied);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void saveWithoutStorageAsksThenOffersTheSettings() {
        // With storage denied, Entername asks once at start, the editor asks again when it opens,
        // and export asks a third time.
        shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity_Entername enter = enterName();
        denyInDexter(enter);
        enter.nameEditText.setText("Ann");
        enter.nextButton.performClick();
        Activity_EditName a = Robolectric.buildActivity(Activity_EditName.class, shadowOf(enter).getNextStartedActivity()).setup().get();
        denyInDexter(a);
        a.downloadText.performClick();
        a.exportDialog.findViewById(R.id.tv_export).performClick();
        denyInDexter(a);
        // After the third denial, a dialog offers the settings; its positive button opens the
        // app's details page.
        AlertDialog settings = (AlertDialog) ShadowDialog.getLatestDialog();
        settings.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        java.util.List<String> started = new java.util.ArrayList<>();
        // Drains every started intent into readable strings, so the failure message lists them
        // all.
        for (Intent next; (next = shadowOf(a).getNextStartedActivity()) != null; ) {
            started.add(next.getAction() + " " + next.getDataString() + " " + next.getComponent());
        }
        assertTrue(started.toString(), started.contains(Settings.ACTION_APPLICATION_DETAILS_SETTINGS + " package:" + app.getPackageName() + " null"));
        // Without storage, the share screen must never open.
        assertFalse(started.toString().contains("Activity_ShareImage"));
    }

    @Test
    public void watermarkIsRemovedOnlyAfterTheRewardedVideo() {
        Activity_EditName a = editor("Ann");
        a.downloadText.performClick();
        a.exportDialog.findViewById(R.id.tv_watermark).performClick();
        assertTrue(a.watermarkDialog.isShowing());
        a.watermarkDialog.findViewById(R.id.btn_watch).performClick();
        // With no ad loaded, a toast says so, the watermark stays and nothing is started.
        assertEquals("The Video wasn't ready yet.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, a.openInstaLayout.getVisibility());
        assertNull(shadowOf(a).getNextStartedActivity());

        // After deliverForTest, watching removes the watermark layout, saves, and opens the share
        // screen with an existing file.
        RewardedAd.deliverForTest();
        a.downloadText.performClick();
        a.exportDialog.findViewById(R.id.tv_watermark).performClick();
        a.watermarkDialog.findViewById(R.id.btn_watch).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, a.openInstaLayout.getVisibility());
        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals(Activity_ShareImage.class.getName(), share.getComponent().getClassName());
        assertTrue(new File(share.getStringExtra("picture_path")).exists());
    }

    @Test
    public void backClosesThePanelThenAsksToDiscard() {
        Activity_EditName a = editor("Ann");
        a.bgLayout.performClick();
        // Each back press undoes one level: first the background panel closes, then the text edit
        // layout, and the third shows DiscardDialog.
        a.onBackPressed();
        assertEquals(View.GONE, a.bgPagerLayout.getVisibility());
        a.onBackPressed();
        assertEquals(View.GONE, a.textEditLayout.getVisibility());
        a.onBackPressed();
        Dialog discard = ShadowDialog.getLatestDialog();
        assertTrue(discard instanceof DiscardDialog && discard.isShowing());
        // Keep leaves the activity open; on the next back, Discard finishes it.
        discard.findViewById(R.id.tv_keep).performClick();
        assertFalse(a.isFinishing());
        a.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_discard).performClick();
        assertTrue(a.isFinishing());
    }
}
