/*
 * Runs the name-art editing screen. Text items, each with an optional shadow layer, sit in a frame
 * over a background image or colour, while stickers live in a separate container under a frame
 * image, with banner and rewarded ads alongside. onCreate binds the views, parses a JSON
 * configuration from shared preferences, builds the colour and background tab pagers, adds the
 * text passed in the launching intent and attaches a listener to each control. The gradient,
 * texture, colour and text-input methods act on selectedView, the chosen text item. showview opens
 * tool panels so that one shows at a time. Gallery picks pass through a crop, and cropMode, set
 * when the crop starts, decides whether the result becomes a sticker, the background or a text
 * texture.
 */
package com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.colorpicker.shishank.colorpicker.ColorPicker;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.material.tabs.TabLayout;
import com.karumi.dexter.Dexter;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import app.editor.ui.ColorPaletteAdapter;
import app.editor.ui.GradientListAdapter;
import app.editor.ui.TabPagerAdapter;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.apputils.MyApp;
import app.permission.PermissionActivity;
import app.editor.callback.BackgroundSelectListener;
import app.editor.callback.ColorPickListener;
import app.editor.callback.ColorSelectListener;
import app.editor.callback.EditorHost;
import app.editor.callback.FrameHost;
import app.editor.callback.FrameSelectListener;
import app.editor.callback.GradientHost;
import app.editor.callback.PatternSelectListener;
import app.editor.callback.RefreshListener;
import app.ui.fragment.BackgroundColorFragment;
import app.ui.fragment.BackgroundImageFragment;
import app.ui.fragment.MultiColorFragment;
import app.ui.fragment.SingleColorFragment;
import app.ui.fragment.StickerFragment;
import app.editor.listeners.AddTextClickListener;
import app.editor.listeners.BackClickListener;
import app.editor.listeners.PickBackgroundImageClickListener;
import app.editor.listeners.BackgroundPanelToggleListener;
import app.editor.listeners.BackgroundCloseClickListener;
import app.editor.listeners.DialogDismissKeyboardListener;
import app.editor.listeners.ColorPickCloseClickListener;
import app.editor.listeners.ShadowColorClickListener;
import app.editor.listeners.WatermarkOptionClickListener;
import app.editor.listeners.ThirdImageClickListener;
import app.editor.listeners.SaveImageClickListener;
import app.editor.listeners.WatchAdClickListener;
import app.editor.listeners.ShaderCloseClickListener;
import app.editor.listeners.FirstImageClickListener;
import app.editor.listeners.FontListClickListener;
import app.editor.listeners.FontCloseClickListener;
import app.editor.listeners.FrameCloseClickListener;
import app.editor.listeners.FramePanelToggleListener;
import app.editor.listeners.GradientPanelToggleListener;
import app.editor.listeners.PickStickerImageClickListener;
import app.editor.listeners.PatternPanelToggleListener;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.listener.InstaClickListener;
import app.editor.listeners.DeselectAllClickListener;
import app.editor.listeners.ColorPagerToggleListener;
import app.editor.listeners.OpenInstaClickListener;
import app.editor.listeners.FifthImageClickListener;
import app.editor.listeners.FourthImageClickListener;
import app.editor.listeners.PermissionErrorListener;
import app.editor.listeners.GradientCloseClickListener;
import app.editor.listeners.RewardAdListener;
import app.editor.listeners.RotationXListener;
import app.editor.listeners.RotationYListener;
import app.editor.listeners.SecondImageClickListener;
import app.editor.listeners.SetupTabsRunnable;
import app.editor.listeners.PickTextureImageClickListener;
import app.editor.listeners.ShadowAlphaSeekListener;
import app.editor.listeners.ShadowBlurListener;
import app.editor.listeners.ShadowCloseClickListener;
import app.editor.listeners.ShadowPanelToggleListener;
import app.editor.listeners.ShadowMarginSeekListener;
import app.editor.listeners.ShadowOffsetListener;
import app.editor.listeners.EditNameShadowToggleListener;
import app.editor.listeners.ShadowXListener;
import app.editor.listeners.ShowDialogClickListener;
import app.editor.listeners.SmokePanelToggleListener;
import app.editor.listeners.SmokeCloseClickListener;
import app.editor.listeners.StickerPanelClickListener;
import app.editor.listeners.StickerCloseClickListener;
import app.editor.listeners.StickerViewCallback;
import app.editor.listeners.StoragePermissionsListener;
import app.editor.listeners.EditorBannerListener;
import app.editor.listeners.TextAlphaSeekListener;
import app.editor.listeners.TextConfirmClickListener;
import app.editor.listeners.ColorPagerCloseClickListener;
import app.editor.listeners.TextShadowSeekListener;
import app.editor.listeners.ThreeDCloseClickListener;
import app.editor.listeners.ThreeDPanelToggleListener;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.model.MyBgPojo;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.model.ResorceConfig;
import app.touch.GestureTouchListener;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.dialogs.DiscardDialog;
import app.editor.view.StickerView;
import com.yalantis.ucrop.UCrop;


import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import net.idik.lib.cipher.so.CipherClient;

/**
 * The activity itself is passed as the callback for each listener interface it implements. Most
 * state is held in public fields so that the separate listener classes wired in onCreate can reach
 * it through the activity reference they receive.
 */
public class Activity_EditName extends PermissionActivity implements BackgroundSelectListener, ColorSelectListener, EditorHost, FrameHost, GradientHost, ColorPickListener, RefreshListener, PatternSelectListener, FrameSelectListener {
    /**
     * Static, so it points at the container of the most recently created editor screen. Stickers
     * are its StickerView children, and updateTintListVisibility and the crop result scan those
     * children for the one in edit mode.
     */
    public static RelativeLayout stickerContainer;
    /**
     * Static list that each onCreate replaces with a new empty one.
     */
    public static ArrayList<View> childViews;
    /**
     * Static horizontal palette list. updateTintListVisibility shows it only while some sticker is
     * in edit mode.
     */
    public static RecyclerView tintRecycler;
    public LinearLayout multiImageLayout;
    public ViewPager stickerViewPager;
    public LinearLayout colorPickLayout;
    public LinearLayout mainGradientLayout;
    public LinearLayout colorEditPager;
    public LinearLayout mainShaderLayout;
    public LinearLayout bgPagerLayout;
    public LinearLayout mainFontLayout;
    public ImageView shadowSwitch;
    public LinearLayout mainSmokeLayout;
    public LinearLayout adjust3dLayout;
    public LinearLayout mainFrameLayout;
    /**
     * Last cropped image, decoded in onActivityResult. The sticker, background and texture
     * branches all read this one field, so each new crop replaces what the previous one left.
     */
    public Bitmap selectedBitmap;
    public ImageView gradientCloseButton;
    /**
     * The sticker most recently added from a crop. When another sticker is added, this one leaves
     * edit mode first, so at most one sticker added this way is in edit mode.
     */
    public StickerView activeStickerView;
    public ImageView colorCloseButton;
    public SeekBar opacitySeekBar;
    public ImageView shaderCloseButton;
    public LinearLayout opacityLayout;
    public ImageView shadowCloseButton;
    public LinearLayout gapLayout;
    public ImageView fontCloseButton;
    public LinearLayout noneShadowLayout;
    public ImageView threeDCloseButton;
    public ImageView instaButton;
    public ImageView bgCloseButton;
    public RecyclerView imageShaderRecycler;
    public ImageView smokeCloseButton;
    public LinearLayout stickerEditingLayout;
    public ImageView frameCloseButton;
    /**
     * URI of the crop output, or null when the returning intent carries none.
     */
    public Uri cropOutputUri;
    public ImageView stickerCloseButton;
    public SeekBar rotateXSeekBar;
    public ImageView colorChooseCloseButton;
    public SeekBar rotateYSeekBar;
    public LinearLayout openInstaLayout;
    public View gridLineView1;
    public LinearLayout shadowContentLayout;
    public View gridLineView2;
    public SeekBar shadowOpacitySeekBar;
    public ResorceConfig resourceConfig;
    public SeekBar shadowGapSeekBar;
    public ColorPicker colorPicker;
    public SeekBar offsetXSeekBar;
    public RelativeLayout colorSlot1Layout;
    public SeekBar offsetYSeekBar;
    public RelativeLayout colorSlot2Layout;
    public SeekBar offsetSeekBar;
    public RelativeLayout colorSlot3Layout;
    public SeekBar neonSeekBar;
    public RelativeLayout colorSlot4Layout;
    public RelativeLayout colorSlot5Layout;
    /**
     * Every sticker created from a crop is appended here. Replacing the bitmap of an existing
     * sticker adds nothing.
     */
    public ArrayList<View> stickerViews;
    public ImageView shadowColorImage;
    public Dialog exportDialog;
    public RecyclerView fontRecycler;
    public LinearLayout stickerCategoryLayout;
    public BottomSheetDialog watermarkDialog;
    public RecyclerView gradientRecycler;
    public LinearLayout stickerLayout;
    public FrameLayout bannerContainer;
    public RecyclerView frameRecycler;
    public LinearLayout stickerPicLayout;
    public TextView advertiseText;
    public RelativeLayout mainSaveLayout;
    public ImageView frameImage;
    public RewardedAd rewardedAd;
    public boolean rewardEarned = false;
    public boolean isFrameApplied = false;
    public TabLayout textColorTabs;
    public ImageView colorImage1;
    public ViewPager textColorPager;
    public ImageView colorImage2;
    public List<String> admobBannerIds;
    public TabLayout bgTabs;
    public ImageView colorImage3;
    public String rewardedAdId;
    public ViewPager bgViewPager;
    public ImageView colorImage4;
    public RecyclerView smokeRecycler;
    public ImageView colorImage5;
    public LinearLayout addTextLayout;
    public ImageView backButton;
    public LinearLayout textEditLayout;
    public LinearLayout mainEditLayout;
    public ImageView backgroundImage;
    public LinearLayout threeDTextLayout;
    public LinearLayout bgLayout;
    public LinearLayout bgSmokeLayout;
    public LinearLayout overLayout;
    public ImageView selectedColorPreview;
    public ImageView bgAddButton;
    public TextView downloadText;
    public ImageView shadeAddButton;
    public FrameLayout dynamicStickerFrame;
    /**
     * Index into multiColors that the colour picker writes to on tap-up. It must be 0 to 4,
     * because multiColors holds exactly five slots once setTextColorMode has filled it.
     */
    public int selectedColorIndex;
    public LinearLayout fontLayout;
    public LinearLayout gradientLayout;
    public LinearLayout shadowHideLayout;
    public LinearLayout imageShaderLayout;
    public LinearLayout framePicLayout;
    public TabLayout stickerTabs;
    /**
     * True after an image background is applied. addShadowText reads it, so texts added later hide
     * their shadow layer while an image background is showing.
     */
    public boolean isImageBackground = false;
    /**
     * Starts as opaque black. A colour background from applyBackground overwrites it with that
     * colour.
     */
    public int textColor = Color.BLACK;
    public boolean isShadowEnabled = true;
    /**
     * The constructor argument only reserves capacity; the list is empty until setTextColorMode
     * adds five zeros. A value of 0 marks an empty slot, which the multicolour and gradient code
     * skip.
     */
    public ArrayList<Integer> multiColors = new ArrayList<>(5);
    /**
     * Holds at most the colours used by the gradient mode of setTextColorMode. With three visible
     * slots, it holds up to three entries.
     */
    public ArrayList<Integer> gradientColors = new ArrayList<>(3);
    public String shadowColorHex = "#ffffffff";
    public float shadowDy = 10.0F;
    public float shadowDx = 10.0F;
    public float shadowRadius = 2.0F;
    public boolean isDirty = false;
    /**
     * Set to "1", "2" or "3" when a crop is started. It is read again when the crop result
     * returns, because that result arrives under the crop library's own request code rather than
     * 1, 2 or 3.
     */
    public String cropMode = "";
    /**
     * The text item that the colour, gradient, texture and text-input methods edit. It stays null
     * until a text is selected, for example when onCreate adds the text from the intent.
     */
    public View selectedView = null;

    /**
     * Asks for read and write access to external storage through Dexter. The grant result goes to
     * StoragePermissionsListener and request errors go to PermissionErrorListener.
     */
    public static void requestStoragePermissions(Activity_EditName activity) {
        try {
            // onSameThread makes Dexter deliver its callbacks on the thread that called check,
            // here the caller's thread. Any exception while building or checking the request is
            // printed and then dropped.
            Dexter.withActivity(activity).withPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").withListener(new StoragePermissionsListener(activity)).withErrorListener(new PermissionErrorListener(activity)).onSameThread().check();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears all five colour slot backgrounds and then marks only the given layout. After the call
     * at most one of the five slots carries the bg_selected drawable.
     */
    public static void highlightBackgroundLayout(Activity_EditName activity, RelativeLayout layout) {
        activity.colorSlot1Layout.setBackgroundColor(Color.TRANSPARENT);
        activity.colorSlot2Layout.setBackgroundColor(Color.TRANSPARENT);
        activity.colorSlot3Layout.setBackgroundColor(Color.TRANSPARENT);
        activity.colorSlot4Layout.setBackgroundColor(Color.TRANSPARENT);
        activity.colorSlot5Layout.setBackgroundColor(Color.TRANSPARENT);
        layout.setBackgroundResource(R.drawable.bg_selected);
    }

    /**
     * Shows the main edit bar and hides the given view, so the two swap places.
     */
    public static void showMainEdit(Activity_EditName activity, View view) {
        activity.mainEditLayout.setVisibility(View.VISIBLE);
        view.setVisibility(View.GONE);
    }

    /**
     * Shows the text edit bar and hides the given view.
     */
    public static void showTextEdit(Activity_EditName activity, View view) {
        activity.textEditLayout.setVisibility(View.VISIBLE);
        view.setVisibility(View.GONE);
    }

    /**
     * Crop output is PNG. Bitmap.compress ignores the quality setting for lossless PNG, so the 100
     * has no effect on the output.
     */
    public final UCrop applyCropOptions(UCrop uCrop) {
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.PNG);
        options.setCompressionQuality(100);
        return uCrop.withOptions(options);
    }

    /**
     * Builds one text item from the shadow_view_child layout, fills both the main and shadow
     * copies with the text and font, tags it and adds it to dynamicStickerFrame. The color
     * argument only tints the shadow image, and only when a colour background is active.
     */
    public void addShadowText(String text, int color) {
        final View childView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.shadow_view_child, null, false);
        TextView mainText = (TextView) childView.findViewById(R.id.maintext);
        TextView shadowText = (TextView) childView.findViewById(R.id.shadowtext);
        ImageView deleteButton = (ImageView) childView.findViewById(R.id.delete_text);
        ImageView shadowImage = (ImageView) childView.findViewById(R.id.shadow_img);
        ViewGroup shadowContainer = (ConstraintLayout) childView.findViewById(R.id.shadowlayout1);
        // Under an image background the shadow layer is hidden and the tint is skipped. It is only
        // tinted when shown.
        if (isImageBackground) {
            shadowContainer.setVisibility(View.GONE);
        } else {
            shadowContainer.setVisibility(View.VISIBLE);
            shadowImage.setColorFilter(color);
        }
        // The delete button removes only this item. It then closes every panel handled by showview
        // plus the colour picker and text edit bar, because these may still refer to the removed
        // text.
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    dynamicStickerFrame.removeView(childView);
                    showview(null);
                    colorPickLayout.setVisibility(View.GONE);
                    textEditLayout.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The same font name, f14.otf, is stored as FONT_STYLE in onCreate, so the stored style
        // matches what new texts start with.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/f14.otf");
        mainText.setText(text);
        mainText.setTypeface(typeface);
        shadowText.setText(text);
        shadowText.setTypeface(typeface);
        // The tag counts tenths of a second. For example, 98765 ms gives "987". Two texts added
        // within the same tenth of a second get the same tag.
        childView.setTag("" + (System.currentTimeMillis() / 100));
        // The touch listener receives the same tag string as the view, so it is given the id that
        // identifies this item.
        childView.setOnTouchListener(new GestureTouchListener(this, childView.getTag().toString()));
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only the first text is centred. Later texts take the FrameLayout default
        // position at the top-left.
        if (dynamicStickerFrame.getChildCount() == 0) {
            layoutParams.gravity = Gravity.CENTER;
        }
        childView.setLayoutParams(layoutParams);
        dynamicStickerFrame.addView(childView);
    }

    public void hideGridLines() {
        gridLineView1.setVisibility(View.GONE);
        gridLineView2.setVisibility(View.GONE);
    }

    /**
     * The Boolean is unboxed, so it must not be null.
     */
    public void setTextEditVisible(Boolean visible) {
        if (visible) {
            textEditLayout.setVisibility(View.VISIBLE);
        } else {
            textEditLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Requests a rewarded ad for rewardedAdId. rewardedAd stays null until a load succeeds.
     */
    public final void loadRewardedAd() {
        RewardedAdLoadCallback loadCallback = new RewardedAdLoadCallback() {

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failed load clears any earlier ad and starts a new load at once. Loading
                // therefore repeats for as long as requests keep failing.
                rewardedAd = null;
                loadRewardedAd();
            }

            @Override
            public void onAdLoaded(RewardedAd loadedAd) {
                rewardedAd = loadedAd;
                // RewardAdListener receives the full-screen events of this ad, such as its
                // dismissal.
                loadedAd.setFullScreenContentCallback(new RewardAdListener(Activity_EditName.this));
            }
        };
        RewardedAd.load(this, rewardedAdId, new AdRequest.Builder().build(), loadCallback);
    }

    /**
     * Applies one background item. is_pathOrColor 0 loads a remote image, 1 sets a solid colour
     * and 2 starts a gallery pick. Types 0 and 1 also open the shadow toggle bar and close the
     * shadow panel. Any other value changes only the overlay colour.
     */
    public void applyBackground(MyBgPojo bgPojo) {
        // The overlay is cleared first for every type, including the pick type whose background
        // change only happens later.
        overLayout.setBackgroundColor(Color.TRANSPARENT);
        int bgType = bgPojo.is_pathOrColor;
        if (bgType == 0) {
            shadowHideLayout.setVisibility(View.VISIBLE);
            shadowContentLayout.setVisibility(View.GONE);
            int i = 0;
            while (i < dynamicStickerFrame.getChildCount()) {
                // Each child of dynamicStickerFrame must be a text item from addShadowText, since
                // this lookup assumes it contains R.id.shadowlayout1.
                dynamicStickerFrame.getChildAt(i).findViewById(R.id.shadowlayout1).setVisibility(View.GONE);
                i++;
            }
            isImageBackground = true;
            // The image URL joins the base returned by CipherClient.getAsseturl(), the folder
            // "background/" and the item's path.
            Glide.with(this).load(CipherClient.getAsseturl() + "background/" + bgPojo.path).into(backgroundImage);
        } else if (bgType == 1) {
            // The text colour follows the background colour here, and every existing shadow image
            // is tinted with that same colour.
            textColor = bgPojo.color_Code;
            isImageBackground = false;
            shadowHideLayout.setVisibility(View.VISIBLE);
            shadowContentLayout.setVisibility(View.GONE);
            // The drawable is cleared because an image left over from an earlier background would
            // cover the new background colour.
            backgroundImage.setImageDrawable(null);
            backgroundImage.setBackgroundColor(bgPojo.color_Code);
            for (int i = 0; i < dynamicStickerFrame.getChildCount(); i++) {
                ((ImageView) dynamicStickerFrame.getChildAt(i).findViewById(R.id.shadow_img)).setColorFilter(bgPojo.color_Code);
                dynamicStickerFrame.getChildAt(i).findViewById(R.id.shadowlayout1).setVisibility(View.VISIBLE);
            }
        } else if (bgType == 2) {
            // Nothing changes yet. The background is replaced only when the crop for request 2
            // returns with cropMode "2".
            pickImage(2);
        }
    }

    /**
     * The exact, case-sensitive text "No Frame" selects the transparent frame. Any other string is
     * handed to Glide as the frame image source.
     */
    public void loadFrame(String frameUrl) {
        if (frameUrl.equals("No Frame")) {
            frameImage.setImageResource(R.drawable.frm_transparent);
        } else {
            Glide.with(this).asBitmap().load(frameUrl).into(frameImage);
        }
    }

    /**
     * Shades the selected text with a vertical gradient from y 0 down to the text size in pixels.
     * Both the main and shadow copies share the shader, so the shadow matches the fill. Each
     * colour string must be in a form Color.parseColor accepts, such as "#ff0000".
     */
    public void applyGradientText(String startColor, String endColor, String middleColor) {
        LinearGradient linearGradient;
        TextView mainText = selectedView.findViewById(R.id.maintext);
        TextView shadowText = selectedView.findViewById(R.id.shadowtext);
        // An empty middle colour gives a two-colour gradient. Anything else adds a third stop
        // between start and end.
        if (middleColor.equals("")) {
            // With CLAMP, anything drawn below y equal to the text size keeps the end colour.
            linearGradient = new LinearGradient(0.0F, 0.0F, 0.0F, mainText.getTextSize(), Color.parseColor(startColor), Color.parseColor(endColor), Shader.TileMode.CLAMP);
            mainText.getPaint().setShader(linearGradient);
            shadowText.getPaint().setShader(linearGradient);
            mainText.invalidate();
            shadowText.invalidate();
            return;
        }
        // A null positions array spaces the stops evenly. For example, start "#ff0000", middle
        // "#00ff00" and end "#0000ff" give red at the top, green at half the text size and blue at
        // the text size.
        linearGradient = new LinearGradient(0.0F, 0.0F, 0.0F, mainText.getTextSize(), new int[]{Color.parseColor(startColor), Color.parseColor(middleColor), Color.parseColor(endColor)}, null, Shader.TileMode.CLAMP);
        mainText.getPaint().setShader(linearGradient);
        shadowText.getPaint().setShader(linearGradient);
        mainText.postInvalidate();
        shadowText.invalidate();
    }

    /**
     * The dialog is pre-filled with the selected text and the cursor is placed at the end.
     */
    public void showTextInputDialog() {
        // The selected text is read before the try, so selectedView must already be set or the
        // call throws out of this method.
        TextView textView = selectedView.findViewById(R.id.maintext);
        try {
            final Dialog textInputDialog = new Dialog(this);
            textInputDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            textInputDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            textInputDialog.setCancelable(true);
            textInputDialog.setContentView(R.layout.dialog_edit_text);
            EditText msgText = (EditText) textInputDialog.findViewById(R.id.txtmsg);
            msgText.requestFocus();
            msgText.setText(textView.getText().toString());
            msgText.setSelection(msgText.getText().length());
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            Button okButton = textInputDialog.findViewById(R.id.btnok);
            ((ImageView) textInputDialog.findViewById(R.id.btncancel)).setOnClickListener(new DialogDismissKeyboardListener(this, textInputDialog));
            // The confirm listener receives both the edit field and the dialog, so it can read the
            // new text and close the dialog.
            okButton.setOnClickListener(new TextConfirmClickListener(this, msgText, textInputDialog));
            textInputDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the colour picker for "multicolor" (five slots, one colour per character) or
     * "gradient" (three slots, one shader). Slots and gradient colours are reset first. The picker
     * listener installed at the end captures the mode, so each call sets the behaviour of later
     * picks.
     */
    public void setTextColorMode(final String mode) {
        // Every call starts from five empty slots and no gradient colours, so colours from an
        // earlier session never mix in.
        multiColors.clear();
        gradientColors.clear();
        multiColors.add(0);
        multiColors.add(0);
        multiColors.add(0);
        multiColors.add(0);
        multiColors.add(0);
        // Runs the first swatch's click listener as if the user had tapped it, before any colour
        // is picked.
        colorImage1.performClick();
        setTextEditVisible(false);
        // Any other mode leaves slots 4 and 5 as they were, and later picks only store the slot
        // and preview.
        if (mode.equals("multicolor")) {
            colorSlot4Layout.setVisibility(View.VISIBLE);
            colorSlot5Layout.setVisibility(View.VISIBLE);
        } else if (mode.equals("gradient")) {
            colorSlot4Layout.setVisibility(View.GONE);
            colorSlot5Layout.setVisibility(View.GONE);
        }
        // All five swatches go back to the stick_bg colour.
        colorImage1.setBackgroundColor(getResources().getColor(R.color.stick_bg));
        colorImage2.setBackgroundColor(getResources().getColor(R.color.stick_bg));
        colorImage3.setBackgroundColor(getResources().getColor(R.color.stick_bg));
        colorImage4.setBackgroundColor(getResources().getColor(R.color.stick_bg));
        colorImage5.setBackgroundColor(getResources().getColor(R.color.stick_bg));
        colorPickLayout.setVisibility(View.VISIBLE);
        // colorPickLayout is not one of the panels showview hides, so it stays open while
        // showview(null) closes the others.
        showview(null);
        // A 500 ms slide-up that plays once.
        YoYo.with(Techniques.SlideInUp).duration(500).repeat(0).playOn(colorPickLayout);
        this.colorPicker.setColorSelectedListener(new ColorPicker.ColorSelectedListener() {

            @Override
            public void onColorSelected(int color, boolean isTapUp) {
                int nextIndex;
                // Only the tap-up event changes anything, so dragging across the picker does not
                // recolour the text until the finger lifts.
                if (isTapUp) {
                    try {
                        multiColors.set(selectedColorIndex, color);
                        // Drops the alpha byte. For example, 0xFF3366CC becomes "ff3366cc", then
                        // "3366cc", and the preview shows opaque "#3366cc".
                        String hexColor = "#" + Integer.toHexString(color).substring(2);
                        selectedColorPreview.setBackgroundColor(Color.parseColor(hexColor));
                        if (mode.equals("multicolor")) {
                            SpannableString spannedText = new SpannableString(((TextView) selectedView.findViewById(R.id.maintext)).getText().toString());
                            // Trace with slots [red, 0, blue, 0, 0] on "abcd": a gets red, b gets
                            // blue, slots 3 and 4 are skipped, then the wrap takes slot 0 for c,
                            // and slot 2 gives d blue. The result is red, blue, red, blue.
                            int colorIndex = 0;
                            int charIndex = 0;
                            // Colours are applied to the characters in turn; empty (0) slots are skipped.
                            while (charIndex < spannedText.length()) {
                                if (colorIndex < multiColors.size()) {
                                    if (multiColors.get(colorIndex) != 0) {
                                        // Each span covers exactly one character.
                                        spannedText.setSpan(new ForegroundColorSpan(multiColors.get(colorIndex).intValue()), charIndex, charIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    } else {
                                        // Stepping back cancels the charIndex++ below, so the same
                                        // character is tried again with the next slot.
                                        charIndex--;
                                    }
                                    nextIndex = colorIndex + 1;
                                } else {
                                    // Past the last slot the cycle wraps to slot 0. nextIndex 1
                                    // then continues from the second slot.
                                    if (multiColors.get(0) != 0) {
                                        spannedText.setSpan(new ForegroundColorSpan(multiColors.get(0).intValue()), charIndex, charIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    } else {
                                        charIndex--;
                                    }
                                    nextIndex = 1;
                                }
                                charIndex++;
                                colorIndex = nextIndex;
                            }
                            TextView mainText = (TextView) selectedView.findViewById(R.id.maintext);
                            TextView shadowText = (TextView) selectedView.findViewById(R.id.shadowtext);
                            // The shaders are removed because a shader on the paint overrides the
                            // per-character colours set by the spans.
                            mainText.getPaint().setShader(null);
                            shadowText.getPaint().setShader(null);
                            mainText.setText(spannedText);
                            shadowText.setText(spannedText);
                        } else if (mode.equals("gradient")) {
                            // Until three colours are collected, each pick collects every non-empty
                            // slot in order. For example, red in slot 0 gives [red], and then
                            // green in slot 1 gives [red, green]. From then on, non-empty
                            // slots overwrite the entry at the same index.
                            if (gradientColors.size() < 3) {
                                gradientColors.clear();
                                for (int i = 0; i < multiColors.size(); i++) {
                                    if (multiColors.get(i) != 0) {
                                        gradientColors.add(multiColors.get(i));
                                    }
                                }
                            } else {
                                // Once three colours exist, each slot overwrites the entry at its
                                // own index. For example, [red, green, blue] with yellow picked
                                // for slot 1 becomes [red, yellow, blue].
                                for (int i = 0; i < multiColors.size(); i++) {
                                    if (multiColors.get(i) != 0) {
                                        gradientColors.set(i, multiColors.get(i));
                                    }
                                }
                            }
                            TextView mainText = (TextView) selectedView.findViewById(R.id.maintext);
                            TextView shadowText = (TextView) selectedView.findViewById(R.id.shadowtext);
                            // One colour gives equal start and end, which is a solid fill. Two
                            // colours give a two-stop gradient. Three or more use the first three,
                            // evenly spaced from the top of the text down to the text size.
                            LinearGradient linearGradient = gradientColors.size() == 1 ? new LinearGradient(0.0F, 0.0F, 0.0F, mainText.getTextSize(), gradientColors.get(0).intValue(), gradientColors.get(0).intValue(), Shader.TileMode.CLAMP) : gradientColors.size() == 2 ? new LinearGradient(0.0F, 0.0F, 0.0F, mainText.getTextSize(), gradientColors.get(0).intValue(), gradientColors.get(1).intValue(), Shader.TileMode.CLAMP) : new LinearGradient(0.0F, 0.0F, 0.0F, mainText.getTextSize(), new int[]{gradientColors.get(0).intValue(), gradientColors.get(1).intValue(), gradientColors.get(2).intValue()}, null, Shader.TileMode.CLAMP);
                            mainText.getPaint().setShader(linearGradient);
                            shadowText.getPaint().setShader(linearGradient);
                            mainText.postInvalidate();
                            shadowText.invalidate();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * requestCode decides how onActivityResult crops the result: 1 with free aspect, 2 and 3 with
     * a square.
     */
    public void pickImage(int requestCode) {
        startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled pick or crop shows the toast instead.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                try {
                    cropMode = "1";
                    // The crop writes SampleCropImage.png in the cache directory, so each sticker
                    // or background crop replaces the previous file.
                    applyCropOptions(UCrop.of(intent.getData(), Uri.fromFile(new File(getCacheDir(), "SampleCropImage.png")))).start(this);
                } catch (Exception e) {
                    // If starting the crop fails, the method returns before the output check.
                    e.printStackTrace();
                    return;
                }
            } else if (requestCode == 2) {
                cropMode = "2";
                // A 1:1 aspect ratio makes the background crop square.
                applyCropOptions(UCrop.of(intent.getData(), Uri.fromFile(new File(getCacheDir(), "SampleCropImage.png")))).withAspectRatio(1.0f, 1.0f).start(this);
            } else if (requestCode == 3) {
                cropMode = "3";
                // Texture crops use their own cache file name, separate from the sticker and
                // background crops, and are also square.
                applyCropOptions(UCrop.of(intent.getData(), Uri.fromFile(new File(getCacheDir(), "SAMPLE_CROPPED_IMAGE_NAME.png")))).withAspectRatio(1.0f, 1.0f).start(this);
            }
            // Only an intent carrying crop output gives a non-null URI here. This is how a
            // returning crop is told apart from the pick that started it.
            this.cropOutputUri = UCrop.getOutput(intent);
            if (this.cropOutputUri != null) {
                try {
                    // Decodes the cropped file at full size through the content resolver. If this
                    // fails, the branches below use whatever selectedBitmap held before.
                    this.selectedBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), this.cropOutputUri);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (cropMode.equals("1")) {
                    Toast.makeText(this, "ADD STICKER View", Toast.LENGTH_SHORT).show();
                    Bitmap bitmap = this.selectedBitmap;
                    Boolean wasFound = null;
                    int i = 0;
                    // Replace the bitmap of the sticker being edited, otherwise add a new sticker.
                    while (true) {
                        if (i >= stickerContainer.getChildCount()) {
                            break;
                        } else if ((stickerContainer.getChildAt(i) instanceof StickerView) && ((StickerView) stickerContainer.getChildAt(i)).getEditMode()) {
                            StickerView stickerView = (StickerView) stickerContainer.getChildAt(i);
                            // Only the bitmap field of the sticker in edit mode is swapped,
                            // followed by a redraw. A new sticker goes through setBitmap instead.
                            stickerView.bitmap = bitmap;
                            stickerView.invalidate();
                            wasFound = true;
                            break;
                        } else {
                            i++;
                        }
                    }
                    // The new sticker fills the container and is tracked in
                    // stickerViews. It takes edit mode from the previously active sticker.
                    if (wasFound == null) {
                        // The operation callback receives the new sticker so that events can be
                        // traced back to it.
                        final StickerView newSticker = new StickerView(this);
                        newSticker.setBitmap(bitmap);
                        newSticker.setOperationListener(new StickerViewCallback(this, newSticker));
                        stickerContainer.addView(newSticker, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        stickerViews.add(newSticker);
                        if (activeStickerView != null) {
                            activeStickerView.setInEdit(false);
                        }
                        activeStickerView = newSticker;
                        newSticker.setInEdit(true);
                    }
                } else if (cropMode.equals("2")) {
                    // This matches an image background in applyBackground: every text's shadow
                    // layer is hidden and isImageBackground is set.
                    shadowHideLayout.setVisibility(View.VISIBLE);
                    shadowContentLayout.setVisibility(View.GONE);
                    int i = 0;
                    while (i < dynamicStickerFrame.getChildCount()) {
                        dynamicStickerFrame.getChildAt(i).findViewById(R.id.shadowlayout1).setVisibility(View.GONE);
                        i++;
                    }
                    isImageBackground = true;
                    // The bitmap is already in memory, so DiskCacheStrategy.NONE keeps Glide from
                    // writing it to its disk cache.
                    Glide.with(this).asBitmap().load(this.selectedBitmap).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).into(backgroundImage);
                    Toast.makeText(this, "Dynamic Sticker Frame", Toast.LENGTH_SHORT).show();
                } else if (cropMode.equals("3")) {
                    TextView mainText = (TextView) selectedView.findViewById(R.id.maintext);
                    TextView shadowText = (TextView) selectedView.findViewById(R.id.shadowtext);
                    // REPEAT on both axes tiles the square crop across the glyphs at the bitmap's
                    // own pixel size. The main and shadow copies each get their own shader built
                    // from the same bitmap.
                    Shader.TileMode tileMode = Shader.TileMode.REPEAT;
                    mainText.getPaint().setShader(new BitmapShader(this.selectedBitmap, tileMode, tileMode));
                    shadowText.getPaint().setShader(new BitmapShader(this.selectedBitmap, tileMode, tileMode));
                    mainText.invalidate();
                    shadowText.invalidate();
                }
            }
        } else {
            Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Each press closes only the first open panel in this order, by clicking its close control.
     * For example, with both the sticker category list and the colour picker open, the first press
     * closes the stickers and the second press closes the picker.
     */
    @Override
    public void onBackPressed() {
        if (stickerCategoryLayout.getVisibility() == View.VISIBLE) {
            stickerCloseButton.performClick();
        } else if (colorPickLayout.getVisibility() == View.VISIBLE) {
            colorChooseCloseButton.performClick();
        } else if (mainGradientLayout.getVisibility() == View.VISIBLE) {
            gradientCloseButton.performClick();
        } else if (mainShaderLayout.getVisibility() == View.VISIBLE) {
            shaderCloseButton.performClick();
        } else if (mainFontLayout.getVisibility() == View.VISIBLE) {
            fontCloseButton.performClick();
        } else if (mainSmokeLayout.getVisibility() == View.VISIBLE) {
            smokeCloseButton.performClick();
        } else if (mainFrameLayout.getVisibility() == View.VISIBLE) {
            frameCloseButton.performClick();
        } else if (colorEditPager.getVisibility() == View.VISIBLE) {
            colorCloseButton.performClick();
        } else if (bgPagerLayout.getVisibility() == View.VISIBLE) {
            bgCloseButton.performClick();
        } else if (adjust3dLayout.getVisibility() == View.VISIBLE) {
            threeDCloseButton.performClick();
        } else if (shadowContentLayout.getVisibility() == View.VISIBLE) {
            shadowCloseButton.performClick();
        } else if (textEditLayout.getVisibility() == View.VISIBLE) {
            // The text edit bar is closed through the main area's click listener,
            // DeselectAllClickListener.
            mainSaveLayout.performClick();
        } else {
            // When no panel is open, the discard dialog is shown instead of calling super, so this
            // press does not finish the activity.
            Dialog discardDialog = new DiscardDialog(this);
            discardDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            discardDialog.show();
        }
    }

    /**
     * The view lookups have to finish before the text is added and the listeners are wired,
     * because addShadowText, showview and the listeners read these fields. The adaptive banner
     * size depends on the window metrics read near the end.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_name);
        // The same KEY_ALL_APPS string is parsed three times, for the banner ids, the rewarded id
        // and resourceConfig. Gson returns null for an empty string, so the JSON must be stored
        // before this screen starts.
        this.admobBannerIds = new Gson().fromJson(MyApp.getAppContext().getSharedPreferences("myappneww", Context.MODE_PRIVATE).getString("KEY_ALL_APPS", ""), ResorceConfig.class).getAdmob_banner_list();
        this.rewardedAdId = new Gson().fromJson(MyApp.getAppContext().getSharedPreferences("myappneww", Context.MODE_PRIVATE).getString("KEY_ALL_APPS", ""), ResorceConfig.class).getAdmob_rewardedid();
        dynamicStickerFrame = (FrameLayout) findViewById(R.id.fl_dynamicSticker);
        shadowHideLayout = (LinearLayout) findViewById(R.id.ll_shadow_hide);
        adjust3dLayout = (LinearLayout) findViewById(R.id.ll_adjust_3d);
        threeDTextLayout = (LinearLayout) findViewById(R.id.ll_threeD_text);
        rotateXSeekBar = (SeekBar) findViewById(R.id.sb_rotate_x);
        rotateYSeekBar = (SeekBar) findViewById(R.id.sb_rotate_y);
        opacitySeekBar = (SeekBar) findViewById(R.id.sb_opacity);
        shadowOpacitySeekBar = (SeekBar) findViewById(R.id.sb_shadow_opacity);
        shadowGapSeekBar = (SeekBar) findViewById(R.id.sb_shadow_gap);
        shadowColorImage = (ImageView) findViewById(R.id.iv_shadow_color);
        neonSeekBar = (SeekBar) findViewById(R.id.seekbar_neon);
        offsetSeekBar = (SeekBar) findViewById(R.id.seekbar_offset);
        offsetXSeekBar = (SeekBar) findViewById(R.id.seekbar_x);
        offsetYSeekBar = (SeekBar) findViewById(R.id.seekbar_y);
        shadowSwitch = (ImageView) findViewById(R.id.img_shadow_switch);
        shadowContentLayout = (LinearLayout) findViewById(R.id.ll_shadow_content);
        backButton = (ImageView) findViewById(R.id.img_back);
        instaButton = (ImageView) findViewById(R.id.img_insta);
        openInstaLayout = (LinearLayout) findViewById(R.id.txt_open_insta);
        stickerCategoryLayout = (LinearLayout) findViewById(R.id.ll_sticker_category);
        opacityLayout = (LinearLayout) findViewById(R.id.ll_opacity);
        gapLayout = (LinearLayout) findViewById(R.id.ll_gap);
        noneShadowLayout = (LinearLayout) findViewById(R.id.ll_none_shadow);
        this.gradientRecycler = (RecyclerView) findViewById(R.id.rv_gradients);
        this.fontRecycler = (RecyclerView) findViewById(R.id.rv_fonts);
        this.smokeRecycler = (RecyclerView) findViewById(R.id.rv_smoke);
        this.frameRecycler = (RecyclerView) findViewById(R.id.rv_frames);
        textEditLayout = (LinearLayout) findViewById(R.id.ll_text_edit);
        this.mainEditLayout = (LinearLayout) findViewById(R.id.ll_main_edit);
        stickerCloseButton = (ImageView) findViewById(R.id.img_sticker_close);
        stickerPicLayout = (LinearLayout) findViewById(R.id.ll_sticker_pic);
        backgroundImage = (ImageView) findViewById(R.id.img_bg);
        tintRecycler = (RecyclerView) findViewById(R.id.rv_sticker_tint);
        addTextLayout = (LinearLayout) findViewById(R.id.ll_add_text);
        stickerEditingLayout = (LinearLayout) findViewById(R.id.ll_sticker_editing);
        imageShaderLayout = (LinearLayout) findViewById(R.id.ll_imgShader);
        multiImageLayout = (LinearLayout) findViewById(R.id.ll_imgmulti);
        imageShaderRecycler = (RecyclerView) findViewById(R.id.rv_imgShader);
        gridLineView1 = findViewById(R.id.grideline_view_1);
        gridLineView2 = findViewById(R.id.grideline_view_2);
        stickerLayout = (LinearLayout) findViewById(R.id.sticker_ll);
        fontLayout = (LinearLayout) findViewById(R.id.font_ll);
        colorPickLayout = (LinearLayout) findViewById(R.id.ll_colorpick);
        colorEditPager = (LinearLayout) findViewById(R.id.ll_color_edit_pager);
        bgPagerLayout = (LinearLayout) findViewById(R.id.ll_bg_pager);
        this.colorPicker = (ColorPicker) findViewById(R.id.colorPicker);
        this.colorPicker.setGradientView(R.drawable.color_plate);
        bgLayout = (LinearLayout) findViewById(R.id.bg_ll);
        bgSmokeLayout = (LinearLayout) findViewById(R.id.bg_smoke);
        overLayout = (LinearLayout) findViewById(R.id.ll_over);
        gradientLayout = (LinearLayout) findViewById(R.id.gr_ll);
        downloadText = (TextView) findViewById(R.id.img_download);
        framePicLayout = (LinearLayout) findViewById(R.id.ll_frame_pic);
        stickerContainer = (RelativeLayout) findViewById(R.id.sticker_contain);
        mainSaveLayout = (RelativeLayout) findViewById(R.id.layout_main_save);
        this.textColorTabs = (TabLayout) findViewById(R.id.text_color_tabs);
        this.textColorPager = (ViewPager) findViewById(R.id.text_color_viewpager);
        this.bgTabs = (TabLayout) findViewById(R.id.bg_tabs);
        this.bgViewPager = (ViewPager) findViewById(R.id.bg_viewpager);
        this.stickerTabs = (TabLayout) findViewById(R.id.sticker_tabs);
        // The sticker tabs and pager are drawn in software.
        this.stickerTabs.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        this.stickerViewPager = (ViewPager) findViewById(R.id.sticker_viewpager);
        this.stickerViewPager.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        this.frameImage = (ImageView) findViewById(R.id.iv_frame);
        this.colorImage1 = (ImageView) findViewById(R.id.iv_col_1);
        this.colorImage2 = (ImageView) findViewById(R.id.iv_col_2);
        this.colorImage3 = (ImageView) findViewById(R.id.iv_col_3);
        this.colorImage4 = (ImageView) findViewById(R.id.iv_col_4);
        this.colorImage5 = (ImageView) findViewById(R.id.iv_col_5);
        this.colorSlot1Layout = (RelativeLayout) findViewById(R.id.rv_col_1);
        this.colorSlot2Layout = (RelativeLayout) findViewById(R.id.rv_col_2);
        this.colorSlot3Layout = (RelativeLayout) findViewById(R.id.rv_col_3);
        this.colorSlot4Layout = (RelativeLayout) findViewById(R.id.rv_col_4);
        this.colorSlot5Layout = (RelativeLayout) findViewById(R.id.rv_col_5);
        this.mainGradientLayout = (LinearLayout) findViewById(R.id.ll_main_gradient);
        this.gradientCloseButton = (ImageView) findViewById(R.id.img_gradient_close);
        this.colorCloseButton = (ImageView) findViewById(R.id.img_color_close);
        this.mainShaderLayout = (LinearLayout) findViewById(R.id.ll_main_shader);
        this.mainFontLayout = (LinearLayout) findViewById(R.id.ll_main_font);
        this.mainSmokeLayout = (LinearLayout) findViewById(R.id.ll_main_smoke);
        this.shaderCloseButton = (ImageView) findViewById(R.id.img_shader_close);
        this.shadowCloseButton = (ImageView) findViewById(R.id.img_shadow_close);
        this.fontCloseButton = (ImageView) findViewById(R.id.img_font_close);
        this.threeDCloseButton = (ImageView) findViewById(R.id.img_threed_close);
        this.bgCloseButton = (ImageView) findViewById(R.id.img_bg_close);
        this.smokeCloseButton = (ImageView) findViewById(R.id.img_smoke_close);
        this.frameCloseButton = (ImageView) findViewById(R.id.img_frame_close);
        this.mainFrameLayout = (LinearLayout) findViewById(R.id.ll_main_frame);
        this.bgAddButton = (ImageView) findViewById(R.id.img_bg_add);
        this.shadeAddButton = (ImageView) findViewById(R.id.img_shade_add);
        this.colorChooseCloseButton = (ImageView) findViewById(R.id.img_color_choose_close);
        this.bannerContainer = (FrameLayout) findViewById(R.id.rnl_googleBanner);
        this.advertiseText = (TextView) findViewById(R.id.tv_advertise);
        this.resourceConfig = new Gson().fromJson(MyApp.getAppContext().getSharedPreferences("myappneww", Context.MODE_PRIVATE).getString("KEY_ALL_APPS", ""), ResorceConfig.class);
        // Fragments and titles are added as pairs, so title i labels fragment i. Both pagers use
        // the same support fragment manager.
        TabPagerAdapter textTabAdapter = new TabPagerAdapter(getSupportFragmentManager());
        SingleColorFragment mainFragment = new SingleColorFragment();
        textTabAdapter.fragmentList.add(mainFragment);
        textTabAdapter.titleList.add("Single");
        MultiColorFragment multiColorFragment = new MultiColorFragment();
        textTabAdapter.fragmentList.add(multiColorFragment);
        textTabAdapter.titleList.add("Multiple");
        this.textColorPager.setAdapter(textTabAdapter);
        this.textColorTabs.setupWithViewPager(this.textColorPager);
        TabPagerAdapter bgTabAdapter = new TabPagerAdapter(getSupportFragmentManager());
        BackgroundImageFragment bgImageFragment = new BackgroundImageFragment();
        bgTabAdapter.fragmentList.add(bgImageFragment);
        bgTabAdapter.titleList.add("Image");
        BackgroundColorFragment bgColorFragment = new BackgroundColorFragment();
        bgTabAdapter.fragmentList.add(bgColorFragment);
        bgTabAdapter.titleList.add("Color");
        this.bgViewPager.setAdapter(bgTabAdapter);
        this.bgTabs.setupWithViewPager(this.bgViewPager);
        try {
            // Called from onCreate, which already runs on the UI thread, runOnUiThread executes
            // the runnable at once, before the lines below.
            runOnUiThread(new SetupTabsRunnable(this));
        } catch (Exception e) {
        }
        childViews = new ArrayList<>();
        this.stickerViews = new ArrayList<>();
        try {
            SharedPreferences.Editor editor = MyApp.getAppContext().getSharedPreferences("myappneww", Context.MODE_PRIVATE).edit();
            editor.putString("FONT_STYLE", "f14.otf");
            editor.apply();
            // Without the real_txt extra no text is added, and selectedView stays null.
            String text = getIntent().getStringExtra("real_txt");
            if (text != null) {
                // Opaque black, the same as the initial textColor.
                addShadowText(text, Color.BLACK);
                // Each child in turn becomes selectedView, gets the border and shows its delete
                // button. After the loop the last child is the selected one.
                int i = 0;
                while (i < dynamicStickerFrame.getChildCount()) {
                    this.selectedView = dynamicStickerFrame.getChildAt(i);
                    dynamicStickerFrame.getChildAt(i).findViewById(R.id.ll_view1).setBackgroundResource(R.drawable.border_textview);
                    ((ImageView) dynamicStickerFrame.getChildAt(i).findViewById(R.id.delete_text)).setVisibility(View.VISIBLE);
                    i++;
                }
            }
            // setupGradientAdapter reads the selected text, so it runs after selectedView is set
            // and inside the same try.
            setupGradientAdapter();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Gradients and fonts use four columns. Smoke and frames use six.
        this.gradientRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        this.fontRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        this.smokeRecycler.setLayoutManager(new GridLayoutManager(this, 6));
        this.frameRecycler.setLayoutManager(new GridLayoutManager(this, 6));
        View view = View.inflate(this, R.layout.adapter_background, null);
        // measure(0, 0) passes UNSPECIFIED for both dimensions, so the item reports its natural
        // width.
        view.measure(0, 0);
        int width = view.getMeasuredWidth();
        // Number of item columns that fit the screen width, plus one if the remainder is nearly a full item.
        int counts = getResources().getDisplayMetrics().widthPixels / width;
        // Example: a 1090 px screen and 100 px items give 10 columns with 90 px left. Since 90 is
        // more than 85, the grid gets 11 columns.
        if (getResources().getDisplayMetrics().widthPixels - (width * counts) > width - 15) {
            counts++;
        }
        this.imageShaderRecycler.setLayoutManager(new GridLayoutManager(this, counts));
        // The tint palette scrolls sideways.
        tintRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        tintRecycler.setAdapter(new ColorPaletteAdapter(this));
        this.instaButton.setOnClickListener(new InstaClickListener(this));
        this.openInstaLayout.setOnClickListener(new OpenInstaClickListener(this));
        this.backButton.setOnClickListener(new BackClickListener(this));
        this.threeDTextLayout.setOnClickListener(new ThreeDPanelToggleListener(this));
        this.shadowHideLayout.setOnClickListener(new ShadowPanelToggleListener(this));
        this.shadowSwitch.setOnClickListener(new EditNameShadowToggleListener(this));
        this.addTextLayout.setOnClickListener(new AddTextClickListener(this));
        this.imageShaderLayout.setOnClickListener(new PatternPanelToggleListener(this));
        this.multiImageLayout.setOnClickListener(new ColorPagerToggleListener(this));
        this.stickerCloseButton.setOnClickListener(new StickerCloseClickListener(this));
        this.colorChooseCloseButton.setOnClickListener(new ColorPickCloseClickListener(this));
        this.mainSaveLayout.setOnClickListener(new DeselectAllClickListener(this));
        this.gradientLayout.setOnClickListener(new GradientPanelToggleListener(this));
        this.framePicLayout.setOnClickListener(new FramePanelToggleListener(this));
        this.bgLayout.setOnClickListener(new BackgroundPanelToggleListener(this));
        this.bgSmokeLayout.setOnClickListener(new SmokePanelToggleListener(this));
        this.fontLayout.setOnClickListener(new FontListClickListener(this));
        this.stickerLayout.setOnClickListener(new StickerPanelClickListener(this));
        this.stickerPicLayout.setOnClickListener(new PickStickerImageClickListener(this));
        this.downloadText.setOnClickListener(new ShowDialogClickListener(this));
        this.colorImage1.setOnClickListener(new FirstImageClickListener(this));
        this.colorImage2.setOnClickListener(new SecondImageClickListener(this));
        this.colorImage3.setOnClickListener(new ThirdImageClickListener(this));
        this.colorImage4.setOnClickListener(new FourthImageClickListener(this));
        this.colorImage5.setOnClickListener(new FifthImageClickListener(this));
        this.shadowColorImage.setOnClickListener(new ShadowColorClickListener(this));
        this.gradientCloseButton.setOnClickListener(new GradientCloseClickListener(this));
        this.colorCloseButton.setOnClickListener(new ColorPagerCloseClickListener(this));
        this.shaderCloseButton.setOnClickListener(new ShaderCloseClickListener(this));
        this.shadowCloseButton.setOnClickListener(new ShadowCloseClickListener(this));
        this.fontCloseButton.setOnClickListener(new FontCloseClickListener(this));
        this.threeDCloseButton.setOnClickListener(new ThreeDCloseClickListener(this));
        this.bgCloseButton.setOnClickListener(new BackgroundCloseClickListener(this));
        this.smokeCloseButton.setOnClickListener(new SmokeCloseClickListener(this));
        this.frameCloseButton.setOnClickListener(new FrameCloseClickListener(this));
        this.bgAddButton.setOnClickListener(new PickBackgroundImageClickListener(this));
        this.shadeAddButton.setOnClickListener(new PickTextureImageClickListener(this));
        this.rotateXSeekBar.setOnSeekBarChangeListener(new RotationXListener(this));
        this.rotateYSeekBar.setOnSeekBarChangeListener(new RotationYListener(this));
        this.opacitySeekBar.setOnSeekBarChangeListener(new TextAlphaSeekListener(this));
        this.shadowOpacitySeekBar.setOnSeekBarChangeListener(new ShadowAlphaSeekListener(this));
        this.shadowGapSeekBar.setOnSeekBarChangeListener(new ShadowMarginSeekListener(this));
        this.offsetXSeekBar.setOnSeekBarChangeListener(new TextShadowSeekListener(this));
        this.offsetYSeekBar.setOnSeekBarChangeListener(new ShadowOffsetListener(this));
        this.offsetSeekBar.setOnSeekBarChangeListener(new ShadowXListener(this));
        this.neonSeekBar.setOnSeekBarChangeListener(new ShadowBlurListener(this));
        // The banner uses the first configured banner id, so the list must hold at least one
        // entry.
        AdView mAdView = new AdView(this);
        mAdView.setAdUnitId(admobBannerIds.get(0));
        mAdView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        this.bannerContainer.removeAllViews();
        this.bannerContainer.addView(mAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        // The adaptive width is in dp. For example, 1080 px at density 2.75 gives 392 dp after
        // truncation.
        mAdView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (outMetrics.widthPixels / outMetrics.density)));
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new EditorBannerListener(this));
        // The rewarded ad starts loading when the screen is created, so it may already be loaded
        // when the user asks to watch it.
        loadRewardedAd();
        // The export dialog is built once here and kept for reuse. Export saves the image, and the
        // watermark option leads to the bottom sheet built below.
        this.exportDialog = new Dialog(this);
        // Outside taps do not close the export dialog, but the back key does.
        this.exportDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.exportDialog.setContentView(R.layout.dialog_export);
        this.exportDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.exportDialog.setCanceledOnTouchOutside(false);
        this.exportDialog.setCancelable(true);
        TextView exportText = (TextView) this.exportDialog.findViewById(R.id.tv_export);
        TextView watermarkText = (TextView) this.exportDialog.findViewById(R.id.tv_watermark);
        exportText.setOnClickListener(new SaveImageClickListener(this));
        watermarkText.setOnClickListener(new WatermarkOptionClickListener(this));
        // The bottom sheet offers a watch button whose listener receives this activity, which
        // holds rewardedAd and rewardEarned.
        this.watermarkDialog = new BottomSheetDialog(this, 0);
        this.watermarkDialog.setContentView(R.layout.dialog_watermark_confirm);
        ((TextView) this.watermarkDialog.findViewById(R.id.btn_watch)).setOnClickListener(new WatchAdClickListener(this));
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // IMMERSIVE_STICKY lets a swipe reveal the navigation bar for a short time, after which it
        // hides again on its own.
        if (hasFocus) {
            // The flags are reapplied whenever focus returns because the flags can be cleared while the window
            // is unfocused, for example behind a dialog.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Writes the bitmap as a PNG under the app's folder on external storage, registers it with the
     * media scanner and opens the share screen. It returns the file on success and null if writing
     * fails. If the path cannot be built, it returns whatever file was set by then, possibly null.
     */
    public File saveBitmap(Bitmap bitmap) {
        File file = null;
        try {
            String root = String.valueOf(Environment.getExternalStorageDirectory());
            String appName = getResources().getString(R.string.app_name);
            String folderName = getResources().getString(R.string.namart_directory);
            // The folder is external storage root / app_name / namart_directory, taken from string
            // resources, and is created with any missing parents.
            File storePath = new File(root + "/" + appName + "/" + folderName);
            if (!storePath.exists()) {
                storePath.mkdirs();
            }
            // Names come from the current millisecond. Two saves in the same millisecond get the
            // same name, and the delete below lets the later save replace the earlier one.
            file = new File(storePath, "IMG_" + Calendar.getInstance().getTimeInMillis() + ".png");
        } catch (Exception e) {
            e.printStackTrace();
            return file;
        }
        try {
            if (file.exists()) {
                file.delete();
            }
            try {
                FileOutputStream out = new FileOutputStream(file);
                // PNG is lossless, so the quality argument of 100 is ignored and the full image is
                // kept.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
                out.close();
                // Scanning lets gallery apps see the new file. No completion callback is used.
                MediaScannerConnection.scanFile(this, new String[]{file.getAbsolutePath()}, null, null);
                // Sets the app-wide backToMyCreations flag before the share screen opens.
                MyApp.backToMyCreations = true;
                // The share screen receives the path as a string and also the File itself, which
                // is Serializable.
                Intent intent = new Intent(this, Activity_ShareImage.class);
                intent.putExtra("picture_path", file.getAbsolutePath());
                intent.putExtra("picture_file", file);
                startActivity(intent);
                return file;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return file;
        }
    }

    /**
     * The adapter is given the selected text's string as it is now. A later edit to the text is
     * not seen until this method runs again.
     */
    public void setupGradientAdapter() {
        this.gradientRecycler.setAdapter(new GradientListAdapter(this, ((TextView) this.selectedView.findViewById(R.id.maintext)).getText().toString(), this, this));
    }

    /**
     * Shows the tint palette only while some StickerView in the container is in edit mode. The
     * scan stops at the first one found and ignores children that are not stickers.
     */
    public void updateTintListVisibility() {
        boolean isActive = false;
        int i = 0;
        while (true) {
            if (i < stickerContainer.getChildCount()) {
                if ((stickerContainer.getChildAt(i) instanceof StickerView) && ((StickerView) stickerContainer.getChildAt(i)).getEditMode()) {
                    isActive = true;
                    break;
                }
                i++;
            } else {
                break;
            }
        }
        if (isActive) {
            tintRecycler.setVisibility(View.VISIBLE);
        } else {
            tintRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the tool panels and then shows the given one, so at most one of them stays open. Null
     * closes them all. colorPickLayout and textEditLayout are not among them and must be closed
     * separately.
     */
    public void showview(View view) {
        mainGradientLayout.setVisibility(View.GONE);
        mainShaderLayout.setVisibility(View.GONE);
        colorEditPager.setVisibility(View.GONE);
        mainFontLayout.setVisibility(View.GONE);
        stickerEditingLayout.setVisibility(View.GONE);
        colorEditPager.setVisibility(View.GONE);
        bgPagerLayout.setVisibility(View.GONE);
        mainSmokeLayout.setVisibility(View.GONE);
        mainFrameLayout.setVisibility(View.GONE);
        adjust3dLayout.setVisibility(View.GONE);
        shadowContentLayout.setVisibility(View.GONE);
        stickerCategoryLayout.setVisibility(View.GONE);
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Pages sticker categories from resourceConfig, which onCreate must have set before the pager
     * asks for a count or a page.
     */
    public class StickerPagerAdapter extends FragmentPagerAdapter {
        public StickerPagerAdapter(FragmentManager fm) {
            super(fm);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // One page per sticker category in the configuration.
            return Activity_EditName.this.resourceConfig.getSticker().size();
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when no fragment exists yet for that
            // position. Each call builds a new StickerFragment for one category.
            List<String> stickerList = Activity_EditName.this.resourceConfig.getSticker().get(position).getStickers();
            String categoryName = Activity_EditName.this.resourceConfig.getSticker().get(position).getName();
            Fragment fragment = new StickerFragment();
            Bundle bundle = new Bundle();
            bundle.putString("category", categoryName);
            // The fragment receives the category name under "category" and the category's sticker
            // strings under "List".
            bundle.putStringArrayList("List", (ArrayList) stickerList);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
