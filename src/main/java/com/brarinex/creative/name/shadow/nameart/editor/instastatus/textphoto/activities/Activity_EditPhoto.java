/*
 * Runs a photo editing screen: it loads a picture from the launching intent, lets the user lay
 * text, stickers, emoji, overlays and extra photos over it, tune its colours, undo and redo, and
 * save the result as a JPEG. Two tabbed pagers hold the tool fragments, and each fragment and
 * sticker dialog is given this activity as its listener, so every edit comes back through one of
 * the setter or callback methods here. The text setters act on the field textView, which points at
 * the text item most recently added or tapped. The static photoEditor, created in onCreate, owns
 * the added views and the undo and redo lists that the button handlers change directly. The
 * counters toolState and textToolState take turns: opening one panel zeroes the other's counter,
 * so a photo tap and a text selection each switch panels once. Saving checks the storage
 * permission first, then runs a SaveTask whose result reaches SaveCallback.
 */
package com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.activities;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.apputils.MyApp;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.model.ResorceConfig;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.photoeditor.PhotoEditorView;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.photoeditor.ColorPickerDelegate;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.photoeditor.RoundFrameLayout;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.photoeditor.StrokeTextView;

import com.common.utils.EditorUtils;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.adapters.ColorAdapter;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.callbacks.BannerAdListener;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.callbacks.ColorItemListener;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.callbacks.InterstitialLoadCallback;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.callbacks.PickerClickListener;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.callbacks.RotationChangeListener;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.callbacks.TabSelectListener;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.callbacks.TransparencyChangeListener;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.dialogs.DiscardDialog;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.editor.BitmapCaptureCallback;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.editor.BrushDrawingView;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.editor.BrushViewChangeListener;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.editor.EditItemType;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.editor.EditorListener;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.editor.GestureHandler;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.editor.CloseClick;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.editor.HideControlsRunnable;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.editor.PhotoEditorController;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.editor.PhotoEditorSurface;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.editor.SaveOptions;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.editor.SaveTask;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.editor.TouchHandler;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.fragments.EditFragment;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.fragments.QuotesFragment;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.fragments.text.TextColorFragment;
import editor.fragments.EmojiFragment;
import editor.fragments.OverlaysFragment;
import editor.fragments.PhotoFragment;
import editor.fragments.StickerFragment;
import editor.fragments.TuneFragment;
import app.sticker.dialog.ChristmasStickerDialog;
import app.sticker.dialog.EmojiStickerDialog;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.fragments.image.sticker.EmoticonsStickerDialog;
import app.sticker.dialog.FitnessStickerDialog;
import app.sticker.dialog.FoodStickerDialog;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.fragments.image.sticker.GeneralStickerDialog;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.fragments.image.sticker.GeometryStickerDialog;
import app.sticker.dialog.HalloweenStickerDialog;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.fragments.image.sticker.LoveStickerDialog;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.fragments.image.sticker.MotivationStickerDialog;
import app.sticker.dialog.NativeStickerDialog;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.fragments.image.sticker.SayingsStickerDialog;
import app.sticker.dialog.SummerStickerSheet;
import app.sticker.dialog.TravelStickerSheet;
import app.sticker.dialog.WinterStickerSheet;
import app.editor.ui.TabPagerAdapter;
import editor.callbacks.OverlayCallback;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.fragments.text.TextFontFragment;
import app.editor.textstyle.TextFormatFragment;
import app.editor.textstyle.TextHighlightFragment;
import app.editor.textstyle.TextShadowFragment;
import app.editor.textstyle.TextSpacingFragment;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.fragments.text.TextStrokeFragment;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.listeners.BitmapReceiver;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.listeners.ColorFilterListener;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.listeners.EditPhotoListener;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.listeners.StrokeHost;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.listeners.TextFormatHost;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.listeners.TextHighlightHost;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.listeners.TextShadowHost;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.listeners.TextSizeListener;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.listeners.TextSpacingHost;
import app.colorfilter.ColorFilterUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Implements many listener interfaces so that one object can be handed to every tool fragment,
 * sticker dialog and the editor controller; all their callbacks end in the methods below.
 */
public class Activity_EditPhoto extends AppCompatActivity implements View.OnClickListener, EditFragment.TextInputListener, EmojiFragment.EmojiCallback, PhotoFragment.PhotoCallback, TuneFragment.TuneCallback, EditPhotoListener, TextSizeListener, TextFormatHost, TextHighlightHost, TextShadowHost, ColorFilterListener, BitmapReceiver, TextSpacingHost, StrokeHost, EditorListener, OverlayCallback {
    /**
     * Static, so other classes can reach the editor controller through the class. onCreate
     * replaces it with a new controller each time the activity is created, and every add, undo,
     * redo and save call here reads it.
     */
    public static PhotoEditorController photoEditor;

    /**
     * Each sticker dialog below is built once in onCreate and given this activity as its listener.
     */
    public GeneralStickerDialog phrasesDialog;
    public ChristmasStickerDialog christmasDialog;

    public EmojiStickerDialog emojiDialog;
    public FitnessStickerDialog fitnessDialog;
    public FoodStickerDialog foodDialog;
    public LoveStickerDialog loveDialog;
    public HalloweenStickerDialog halloweenDialog;
    public SayingsStickerDialog sayingsDialog;
    public EmoticonsStickerDialog emoticonsDialog;
    public NativeStickerDialog nativeDialog;
    public MotivationStickerDialog motivationDialog;
    public GeometryStickerDialog geometryDialog;
    public SummerStickerSheet summerDialog;
    public TravelStickerSheet travelDialog;
    public WinterStickerSheet winterDialog;
    /**
     * The four filter values start at 0 (no change) and are always passed to the filter together,
     * so changing one keeps the other three.
     */
    public int filterHue=0;
    public int filterContrast=0;
    public int filterSaturation=0;
    public int filterBrightness=0;
    /**
     * loadedBitmap holds the picture decoded from the intent's URI in onCreate. It stays null when
     * the intent carries no data or decoding throws.
     */
    public Bitmap loadedBitmap, backgroundBitmap;
    /**
     * Starts as opaque black; applyTextColor stores each new flat text colour here.
     */
    public int textColor = Color.parseColor("#000000");
    public TabLayout textToolsTabs, imageToolsTabs;
    /**
     * Ad unit ids read from the stored config in onCreate. The banner uses index 1 and the
     * interstitial uses index 4, so the lists need at least two and five entries.
     */
    public List<String> bannerIds,interstitialIds;

    /**
     * toolState gates the photo tap in onClick: a tap switches to the main panel only at 0 and
     * then increments it, and setTextContent sets it back to 0. tapCount and clickCount are only
     * ever set to 0 in this file.
     */
    public int toolState = 0, tapCount = 0, clickCount = 0;
    public ImageView backButton, undoButton, redoButton, backTextToolsButton, previewImageView;
    public TextView finishButton;
    /**
     * The text item that every text setter changes. It is assigned only in applyText and when a
     * text item is tapped, so it must be set by adding a text before any text setter runs.
     */
    public StrokeTextView textView;
    /**
     * Four bottom panels. Each handler here shows one panel and hides the others; colorPhotoLayout
     * is only hidden, by undo and onItemAdded.
     */
    public RelativeLayout textToolLayout, mainToolLayout, photoToolLayout, colorPhotoLayout;
    /**
     * The editor view whose source image gets the colour filter and whose bitmap or filter surface
     * is read when saving.
     */
    public PhotoEditorView photoEditorView;
    public ProgressDialog progressDialog;
    public View overlayView;
    public ViewPager textToolsPager, imageToolsPager;
    /**
     * textToolState mirrors toolState for the text panel: setTextContent opens the panel only at 0
     * and then increments it. selectedToolTab is the image tool tab to reselect; wherever it is
     * read here, 0 (the empty "Add" page) is replaced by 1.
     */
    public int textToolState = 0, selectedToolTab = 0;
    public Typeface textTypeface;
    /**
     * Taken when the activity object is built; onBackPressed uses it to clear the whole back stack
     * while the edit fragment is open.
     */
    public FragmentManager fragmentManager = getSupportFragmentManager();
    /**
     * Two hex digits of alpha that setPickerColor puts in front of the picked RGB; 0x66 is 102 of
     * 255, about 40 percent opacity.
     */
    public String  alphaPrefix = "66";
    public FrameLayout adContainer;
    public InterstitialAd interstitialAd;
    public RecyclerView colorRecycler;
    public ColorAdapter colorAdapter;
    /**
     * pickerButton's delegate takes the translucent fill that setPickerColor computes.
     */
    public RoundFrameLayout pickerFrame, pickerButton;
    /**
     * The transparency bar runs from 0 to 255 and the rotation bar from 0 to 360, as set in
     * onCreate; both report to listeners built with this activity.
     */
    public SeekBar transparencySeekBar, rotateSeekBar;
    /**
     * textAlpha runs from 0 to 255, the same range as the transparency seek bar, and
     * applyTextColor lays it over each new colour.
     */
    public int selectedColor, textAlpha = 255;
    /**
     * Kept here because setShadowLayer takes radius and offset together, so changing one through
     * its setter sends the other unchanged; the same offset is used for both x and y.
     */
    public int shadowRadius =0, shadowOffset = 0;
    /**
     * Last style code from 1 to 4 passed to setTextStyle; the all-caps codes 5 and 6 leave it
     * unchanged.
     */
    public int textStyle;

    /**
     * Puts text into the current text item. When textToolState is 0 it also switches the bottom
     * area to the text tool panel, hides the main and photo panels, zeroes toolState so the next
     * photo tap can switch back, and increments textToolState so later calls only change the text.
     */
    public void setTextContent(String text) {
        textView.setText(text);
        if(textToolState==0){
            EditorUtils.showView(textToolLayout);
            mainToolLayout.setVisibility(View.GONE);
            photoToolLayout.setVisibility(View.GONE);
            toolState = 0;
            textToolState++;
            clickCount = 0;
            tapCount = 0;
        }
    }

    /**
     * Sets a flat colour on the current text item and records it in textColor.
     */
    public void applyTextColor(int color) {
        textColor = color;
        // Clears any shader on the paint first, because a shader paints over the plain text colour
        // and the new colour would not show.
        textView.getPaint().setShader(null);
        textView.setTextColor(color);
        // Rebuilds the colour list with textAlpha as its alpha, replacing the alpha of the colour
        // just set; for example black 0xFF000000 with textAlpha 128 becomes 0x80000000.
        textView.setTextColor(textView.getTextColors().withAlpha(textAlpha));
    }

    /**
     * Maps code 1 to left, 2 to centre and 3 to right gravity; any other code leaves the gravity
     * as it was.
     */
    public void setTextAlign(int align) {
        switch (align) {
            case 1:
                textView.setGravity(Gravity.LEFT);
                break;
            case 2:
                textView.setGravity(Gravity.CENTER);
                break;
            case 3:
                textView.setGravity(Gravity.RIGHT);
                break;
        }
    }

    /**
     * Codes 1 to 3 apply bold italic, bold or italic to the current typeface, and code 4 derives a
     * normal-style typeface from it; these four also record the code in textStyle. Codes 5 and 6
     * turn all caps on and off, and any other code does nothing.
     */
    public void setTextStyle(int style) {
        switch (style) {
            case 1:
                textView.setTypeface(textView.getTypeface(), Typeface.BOLD_ITALIC);
                textStyle = style;
                break;
            case 2:
                textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
                textStyle = style;
                break;
            case 3:
                textView.setTypeface(textView.getTypeface(), Typeface.ITALIC);
                textStyle = style;
                break;
            case 4:
                textView.setTypeface(Typeface.create(textView.getTypeface(), Typeface.NORMAL));
                textStyle = style;
                break;
            case 5:
                textView.setAllCaps(true);
                break;
            case 6:
                textView.setAllCaps(false);
                break;
        }
    }

    /**
     * Sets the shadow from the current shadowRadius and shadowOffset with the given colour, and
     * sets the stroke width to 0, so picking a shadow colour removes the stroke.
     */
    public void setShadowColor(int color) {
        textColor = color;
        textView.setStrokeWidth(0);
        textView.setShadowLayer(shadowRadius, shadowOffset, shadowOffset, textColor);
    }

    /**
     * Stores the picked colour and shows it on the picker button as a translucent fill.
     */
    public void setPickerColor(int color) {
        selectedColor = color;
        // Masks off the alpha byte and prints the rest as six hex digits; for example 0xFFFF0000
        // gives "FF0000", and with alphaPrefix the parsed colour string is "#66FF0000".
        String hex = String.format("%06X", 0xFFFFFF & color);
        ColorPickerDelegate delegate = pickerButton.getDelegate();
        delegate.backgroundColor = Color.parseColor("#" + alphaPrefix + hex);
        delegate.update();
    }

    /**
     * Adds a new text item over the photo, makes it the text the text tools change, and opens
     * them.
     */
    public void applyText(String text) {
        // Builds one text item: the controller supplies the layout, and its border, close, align
        // and zoom views are found by id and shared by a HideControlsRunnable and a
        // GestureHandler.
        PhotoEditorController controller = photoEditor;
        View textRootView = controller.getLayout(EditItemType.TEXT);
        FrameLayout frameBorder = textRootView.findViewById(R.id.frmBorder);
        View closeView = textRootView.findViewById(R.id.imgPhotoEditorClose);
        View alignView = textRootView.findViewById(R.id.imgPhotoEditorAlign);
        View zoomView = textRootView.findViewById(R.id.imgPhotoEditorZoom);
        HideControlsRunnable hideControls = new HideControlsRunnable(controller, closeView, alignView, zoomView, frameBorder);
        // Tapping the close view hands the controller and this item's root view to CloseClick.
        closeView.setOnClickListener(new CloseClick(controller, textRootView));
        final StrokeTextView itemText = textRootView.findViewById(R.id.tvPhotoEditorText);
        TouchHandler touchHandler = controller.getTouchHandler();
        // Replaces the gesture listener on the controller's touch handler with one whose tap also
        // points the text tools at this item.
        touchHandler.gestureListener = new GestureHandler(controller, closeView, alignView, zoomView, frameBorder, hideControls) {
            @Override
            public void onClick() {
                super.onClick();
                // A tapped text becomes the one the text tools change.
                textView = itemText;
                // Zeroing textToolState here makes the following setTextContent reopen the text
                // panel even if it was opened before.
                textToolState = 0;
                setTextContent(itemText.getText().toString());
            }
        };
        textRootView.setOnTouchListener(touchHandler);
        // Runs the tap handler once at once, so the text panel opens for this item before it is
        // added; textToolState is then 1, so the setTextContent call at the end only sets the
        // requested text.
        touchHandler.gestureListener.onClick();
        controller.addViewToParent(textRootView, EditItemType.TEXT);
        textView = itemText;
        setTextContent(text);
    }

    /**
     * The latest item over the photo, or null.
     */
    public View lastItem() {
        List<View> views = photoEditor.addedViews;
        return views.isEmpty() ? null : views.get(views.size() - 1);
    }

    public void setTextFont(Typeface typeface) {
        textView.setTypeface(typeface);
    }

    /**
     * A plain number passed to TextView.setTextSize is read as scaled pixels (sp).
     */
    public void setTextSize(int size) {
        textView.setTextSize(size);
    }

    public void setStrokeColor(int color) {
        textView.setStrokeColor(color);
    }

    public void setStrokeWidth(int width) {
        textView.setStrokeWidth(width);
    }

    /**
     * The highlight fills the whole background box of the text view, not only the letters.
     */
    public void setHighlightColor(int color) {
        textView.setBackgroundColor(color);
    }

    /**
     * A radius of 0 removes a TextView's shadow layer; the current shadow colour is kept by
     * reading it back from the view.
     */
    public void setShadowRadius(int radius) {
        shadowRadius = radius;
        textView.setShadowLayer(shadowRadius, shadowOffset, shadowOffset, textView.getShadowColor());
    }

    public void setShadowOffset(int offset) {
        shadowOffset = offset;
        textView.setShadowLayer(shadowRadius, shadowOffset, shadowOffset, textView.getShadowColor());
    }

    /**
     * Converts hundredths to ems: 25 becomes 0.25 em of extra space between letters.
     */
    public void setLetterSpacing(int spacing) {
        textView.setLetterSpacing(spacing / 100f);
    }

    public void setLineSpacing(int spacing) {
        // The value is extra pixels added to each line with a multiplier of 1, so 0 keeps the
        // normal line height.
        textView.setLineSpacing(spacing, 1f);
    }

    /**
     * Stickers enter the editor as plain image items through resizeAddPhoto.
     */
    public void addSticker(Bitmap bitmap) {
        resizeAddPhoto(bitmap);
    }

    /**
     * Scales the bitmap by the smaller of its width and height ratios so it fits a target box
     * without distortion, then hands the copy to the controller as a new image item.
     */
    private void resizeAddPhoto(Bitmap bitmap) {
        // The target box is the bitmap's own size, so both ratios are 1; a 400 by 300 sticker
        // gives 400/400 and 300/300, the scale is 1 and the copy has the same size.
        int targetWidth = bitmap.getWidth();
        int targetHeight = bitmap.getHeight();
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        float scaleWidth = (targetWidth + 0.f) / bitmapWidth;
        float scaleHeight = (targetHeight + 0.f) / bitmapHeight;
        float scale = scaleWidth > scaleHeight ? scaleHeight : scaleWidth;
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        // createBitmap with a matrix returns a new bitmap drawn through it; filter true smooths
        // any scaling.
        Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, true);
        photoEditor.addImage(scaledBitmap);
    }

    /**
     * The filter is set only on the editor's source view, not on the text, stickers or images
     * added over it.
     */
    public void setHue(int hue) {
        filterHue = hue;
        photoEditorView.getSource().setColorFilter(ColorFilterUtils.buildColorFilter(filterBrightness, filterSaturation, filterContrast, filterHue));
    }

    public void setBrightness(int brightness) {
        filterBrightness = brightness;
        photoEditorView.getSource().setColorFilter(ColorFilterUtils.buildColorFilter(filterBrightness, filterSaturation, filterContrast, filterHue));
    }

    public void setContrast(int contrast) {
        filterContrast = contrast;
        photoEditorView.getSource().setColorFilter(ColorFilterUtils.buildColorFilter(filterBrightness, filterSaturation, filterContrast, filterHue));

    }

    public void setSaturation(int saturation) {
        filterSaturation = saturation;
        photoEditorView.getSource().setColorFilter(ColorFilterUtils.buildColorFilter(filterBrightness, filterSaturation, filterContrast, filterHue));
    }

    /**
     * Builds the screen in a fixed order: reads ad ids from stored config, finds views, creates
     * sticker dialogs, wires buttons and colour controls, starts the banner and interstitial
     * loads, creates the editor controller, loads the picture, then fills both tab pagers and
     * their custom tab views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_photo);
        Gson gson = new Gson();
        // The config JSON stored under KEY_ALL_APPS must be present, because the banner and
        // interstitial id lists below are read from it.
        String json = MyApp.getAppContext().getSharedPreferences("myappneww", MODE_PRIVATE).getString("KEY_ALL_APPS", " ");
        ResorceConfig config = gson.fromJson(json, ResorceConfig.class);
        Gson bannerGson = new Gson();
        String bannerJson = MyApp.getAppContext().getSharedPreferences("myappneww", MODE_PRIVATE).getString("KEY_ALL_APPS", "");
        ResorceConfig bannerConfig = bannerGson.fromJson(bannerJson, ResorceConfig.class);
        bannerIds = bannerConfig.getAdmob_banner_list();


        Gson interstitialGson = new Gson();
        String interstitialJson = MyApp.getAppContext().getSharedPreferences("myappneww", MODE_PRIVATE).getString("KEY_ALL_APPS", "");
        ResorceConfig interstitialConfig = interstitialGson.fromJson(interstitialJson, ResorceConfig.class);
        interstitialIds = interstitialConfig.getAdmob_initersial_list();
        undoButton = findViewById(R.id.btnUndo);
        backButton = findViewById(R.id.btnBack);
        redoButton = findViewById(R.id.btnRedo);
        finishButton = findViewById(R.id.btnFinish);
        backTextToolsButton = findViewById(R.id.btnBackTextTools);
        textToolLayout = findViewById(R.id.rl_text_tool);
        mainToolLayout = findViewById(R.id.rl_main_tool);
        photoToolLayout = findViewById(R.id.rl_photo_tool);
        colorPhotoLayout = findViewById(R.id.rl_color_photo);
        photoEditorView = findViewById(R.id.imgPhotoEditor);
        textToolsPager = findViewById(R.id.viewpagerTextTools);
        textToolsTabs = findViewById(R.id.tablayoutTextTools);
        imageToolsPager = findViewById(R.id.viewpagerImageTools);
        imageToolsTabs = findViewById(R.id.tablayoutImageTools);

        // Every sticker dialog is created here and given this activity as its listener before the
        // editor controller exists.
        phrasesDialog = new GeneralStickerDialog();
        phrasesDialog.listener = this;

        christmasDialog = new ChristmasStickerDialog();
        christmasDialog.listener = this;

        emojiDialog = new EmojiStickerDialog();
        emojiDialog.listener = this;

        fitnessDialog = new FitnessStickerDialog();
        fitnessDialog.listener = this;

        foodDialog = new FoodStickerDialog();
        foodDialog.listener = this;

        loveDialog= new LoveStickerDialog();
        loveDialog.listener = this;

        halloweenDialog= new HalloweenStickerDialog();
        halloweenDialog.listener = this;

        sayingsDialog = new SayingsStickerDialog();
        sayingsDialog.listener = this;

        emoticonsDialog = new EmoticonsStickerDialog();
        emoticonsDialog.listener = this;

        nativeDialog = new NativeStickerDialog();
        nativeDialog.listener = this;

        motivationDialog = new MotivationStickerDialog();
        motivationDialog.listener = this;

        geometryDialog = new GeometryStickerDialog();
        geometryDialog.listener = this;

        summerDialog = new SummerStickerSheet();
        summerDialog.listener = this;

        travelDialog = new TravelStickerSheet();
        travelDialog.listener = this;

        winterDialog = new WinterStickerSheet();
        winterDialog.listener = this;

        backButton.setOnClickListener(this);
        backTextToolsButton.setOnClickListener(this);
        undoButton.setOnClickListener(this);
        redoButton.setOnClickListener(this);
        finishButton.setOnClickListener(this);
        photoEditorView.setOnClickListener(this);

        colorRecycler = findViewById(R.id.recycler_color_photo);
        transparencySeekBar = findViewById(R.id.seekbar_photo_transparency);
        rotateSeekBar = findViewById(R.id.seekbar_rotate);
        pickerButton = findViewById(R.id.btn_picker_color_photo);
        adContainer = findViewById(R.id.admob_banner);
        colorRecycler.setHasFixedSize(true);
        // The colour list scrolls horizontally; both the adapter and its item listener are given
        // this activity.
        colorRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        colorAdapter = new ColorAdapter(this, new ColorItemListener(this));
        colorRecycler.setAdapter(colorAdapter);
        pickerButton.setOnClickListener(new PickerClickListener(this));
        // Transparency starts at 255, fully opaque, matching the default textAlpha; rotation
        // starts at 0 in a range of 0 to 360.
        transparencySeekBar.setMax(255);
        transparencySeekBar.setProgress(255);
        transparencySeekBar.setOnSeekBarChangeListener(new TransparencyChangeListener(this));
        rotateSeekBar.setMax(360);
        rotateSeekBar.setProgress(0);
        rotateSeekBar.setOnSeekBarChangeListener(new RotationChangeListener(this));

        AdView mAdView = new AdView(this);
        mAdView.setAdUnitId(bannerIds.get(1));
        mAdView.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
        adContainer.removeAllViews();
        adContainer.addView(mAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // The adaptive banner width is in dp: pixel width divided by density, for example 1080 px
        // at density 2.75 gives 392 dp after the int cast.
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        mAdView.setAdSize(adSize);
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new BannerAdListener(this));
        // Starts loading the interstitial now so btnFinish can show it if it has loaded by then.
        loadInterstitialAd();
        PhotoEditorController.Builder photoEditorBuilder = new PhotoEditorController.Builder(this, photoEditorView);
        photoEditorBuilder.pinchTextScalable = true;
        photoEditorBuilder.textTypeface = MyApp.editorTypeface;
        // The controller must exist before any fragment or undo/redo can reach photoEditor.
        photoEditor = new PhotoEditorController(photoEditorBuilder);
        photoEditor.editorListener = this;

        Intent intent = getIntent();
        Uri uri = intent.getData();
        // Decodes the picture from the intent's URI and hands the bitmap to Glide with disk
        // caching off; an IOException is only logged and the source view gets no picture from the
        // URI.
        if (uri != null) try {
            loadedBitmap = EditorUtils.getBitmapFromUri(this, uri);
            Glide.with(this).asBitmap().load(loadedBitmap).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).into(photoEditorView.getSource());
        } catch (IOException e) {
            e.printStackTrace();
        }
        // SampleBackground is an optional drawable resource id, 0 meaning none; when it and a URI
        // are both present, both loads target the same source view.
        int drawableId = intent.getIntExtra("SampleBackground", 0);
        if (drawableId != 0) Glide.with(this).load(drawableId).into(photoEditorView.getSource());

        // The text pager gets seven tool pages, each given this activity as host or listener; the
        // order of fragmentList sets tab positions 0 to 6, which the custom tab views below rely
        // on.
        TabPagerAdapter editorPagerAdapterText = new TabPagerAdapter(getSupportFragmentManager());
        TextFontFragment textFontFragment = new TextFontFragment();
        textFontFragment.host = this;
        editorPagerAdapterText.fragmentList.add(textFontFragment);
        editorPagerAdapterText.titleList.add("Font");
        TextFormatFragment textFormatFragment = new TextFormatFragment();
        editorPagerAdapterText.fragmentList.add(textFormatFragment);
        editorPagerAdapterText.titleList.add("Format");
        textFormatFragment.host = this;
        TextColorFragment textColorFragment = new TextColorFragment();
        editorPagerAdapterText.fragmentList.add(textColorFragment);
        editorPagerAdapterText.titleList.add("Color");
        textColorFragment.editListener = this;
        TextStrokeFragment textStrokeFragment = new TextStrokeFragment();
        editorPagerAdapterText.fragmentList.add(textStrokeFragment);
        editorPagerAdapterText.titleList.add("Stroke");
        textStrokeFragment.host = this;
        TextHighlightFragment textHighlightFragment = new TextHighlightFragment();
        editorPagerAdapterText.fragmentList.add(textHighlightFragment);
        editorPagerAdapterText.titleList.add("Highlight");
        textHighlightFragment.host = this;
        TextShadowFragment textShadowFragment = new TextShadowFragment();
        editorPagerAdapterText.fragmentList.add(textShadowFragment);
        editorPagerAdapterText.titleList.add("Shadow");
        textShadowFragment.host = this;
        TextSpacingFragment textSpacingFragment = new TextSpacingFragment();
        editorPagerAdapterText.fragmentList.add(textSpacingFragment);
        editorPagerAdapterText.titleList.add("Spacing");
        textSpacingFragment.host = this;
        textToolsPager.setAdapter(editorPagerAdapterText);
        // With seven pages, either limit keeps every other page alive, so pages are not rebuilt
        // when the user swipes between them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            textToolsPager.setOffscreenPageLimit(7);
        } else {
            textToolsPager.setOffscreenPageLimit(6);
        }
        textToolsTabs.setupWithViewPager(textToolsPager);


        TabPagerAdapter editorPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());


        // The "Add" page is an empty Fragment at position 0; the code here that reselects tabs
        // turns 0 into 1.
        Fragment fragment = new Fragment();
        editorPagerAdapter.fragmentList.add(fragment);
        editorPagerAdapter.titleList.add("Add");


        StickerFragment stFragment = new StickerFragment();
        editorPagerAdapter.fragmentList.add(stFragment);
        editorPagerAdapter.titleList.add("Sticker");


        OverlaysFragment overlaysFragment = new OverlaysFragment();
        editorPagerAdapter.fragmentList.add(overlaysFragment);
        editorPagerAdapter.titleList.add("Overlays");
        overlaysFragment.editor = this;

        // The emoji page is only added from Lollipop on, so below it the image pager has five
        // pages and Photo and Tune sit at positions 3 and 4.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            EmojiFragment emojiFragment = new EmojiFragment();
            editorPagerAdapter.fragmentList.add(emojiFragment);
            editorPagerAdapter.titleList.add("Emoji");
            emojiFragment.callback = this;
        }
        PhotoFragment photoFragment = new PhotoFragment();
        editorPagerAdapter.fragmentList.add(photoFragment);
        editorPagerAdapter.titleList.add("Photo");
        photoFragment.callback = this;
        TuneFragment tuneFragment = new TuneFragment();
        editorPagerAdapter.fragmentList.add(tuneFragment);
        editorPagerAdapter.titleList.add("Tunes");
        tuneFragment.callback = this;
        imageToolsPager.setAdapter(editorPagerAdapter);
        imageToolsPager.getAdapter().notifyDataSetChanged();
        imageToolsTabs.setupWithViewPager(imageToolsPager);
        // Each text tool tab gets a custom view from custom_tabtext with its own label and icon;
        // the positions must match the order the pages were added.
        View cat = LayoutInflater.from(this).inflate(R.layout.custom_tabtext, null);
        TextView textView = cat.findViewById(R.id.tabTextView);
        ImageView imageView = cat.findViewById(R.id.cat_img);
        textView.setText("Font");
        imageView.setImageResource(R.drawable.ic_text_font);
        TabLayout.Tab tab = textToolsTabs.getTabAt(0);
        tab.setCustomView(cat);
        View cat2 = LayoutInflater.from(this).inflate(R.layout.custom_tabtext, null);
        TextView textView2 = cat2.findViewById(R.id.tabTextView);
        ImageView imageView2 = cat2.findViewById(R.id.cat_img);
        textView2.setText("Format");
        imageView2.setImageResource(R.drawable.ic_text_format);
        TabLayout.Tab tab2 = textToolsTabs.getTabAt(1);
        tab2.setCustomView(cat2);
        View cat3 = LayoutInflater.from(this).inflate(R.layout.custom_tabtext, null);
        TextView textView3 = cat3.findViewById(R.id.tabTextView);
        ImageView imageView3 = cat3.findViewById(R.id.cat_img);
        textView3.setText("Color");
        imageView3.setImageResource(R.drawable.ic_color);
        TabLayout.Tab tab3 = textToolsTabs.getTabAt(2);
        tab3.setCustomView(cat3);

        View cat4 = LayoutInflater.from(this).inflate(R.layout.custom_tabtext, null);
        TextView textView4 = cat4.findViewById(R.id.tabTextView);
        ImageView imageView4 = cat4.findViewById(R.id.cat_img);
        textView4.setText("Stroke");
        imageView4.setImageResource(R.drawable.ic_text_stroke);
        TabLayout.Tab tab4 = textToolsTabs.getTabAt(3);
        tab4.setCustomView(cat4);

        View cat5 = LayoutInflater.from(this).inflate(R.layout.custom_tabtext, null);
        TextView textView5 = cat5.findViewById(R.id.tabTextView);
        ImageView imageView5 = cat5.findViewById(R.id.cat_img);
        textView5.setText("Highlight");
        imageView5.setImageResource(R.drawable.ic_text_highlight);
        TabLayout.Tab tab5 = textToolsTabs.getTabAt(4);
        tab5.setCustomView(cat5);

        View cat6 = LayoutInflater.from(this).inflate(R.layout.custom_tabtext, null);
        TextView textView6 = cat6.findViewById(R.id.tabTextView);
        ImageView imageView6 = cat6.findViewById(R.id.cat_img);
        textView6.setText("Shadow");
        imageView6.setImageResource(R.drawable.ic_text_shadow);
        TabLayout.Tab tab6 = textToolsTabs.getTabAt(5);
        tab6.setCustomView(cat6);
        // Below Lollipop the Spacing page still exists at position 6 but keeps the tab view that
        // setupWithViewPager gave it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View cat7 = LayoutInflater.from(this).inflate(R.layout.custom_tabtext, null);
            TextView textView7 = cat7.findViewById(R.id.tabTextView);
            ImageView imageView7 = cat7.findViewById(R.id.cat_img);
            textView7.setText("Spacing");
            imageView7.setImageResource(R.drawable.ic_text_spacing);
            TabLayout.Tab tab7 = textToolsTabs.getTabAt(6);
            tab7.setCustomView(cat7);
        }
        // Image tool tabs use the custom_tab layout, with icons tinted text_black.
        View cat1 = LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        TextView textView1 = cat1.findViewById(R.id.tabTextView);
        ImageView imageView1 = cat1.findViewById(R.id.cat_img);
        textView1.setText("Add");
        imageView1.setImageResource(R.drawable.ic_add_text_name);
        imageView1.setColorFilter(ContextCompat.getColor(this, R.color.text_black));
        TabLayout.Tab tab1 = imageToolsTabs.getTabAt(0);
        tab1.setCustomView(cat1);
        View cat8 = LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        TextView textView8 = cat8.findViewById(R.id.tabTextView);
        ImageView imageView8 = cat8.findViewById(R.id.cat_img);
        textView8.setText("Sticker");
        imageView8.setImageResource(R.drawable.ic_add_sticker);
        imageView8.setColorFilter(ContextCompat.getColor(this, R.color.text_black));
        TabLayout.Tab tab8 = imageToolsTabs.getTabAt(1);
        tab8.setCustomView(cat8);

        View cat9 = LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        TextView textView9 = cat9.findViewById(R.id.tabTextView);
        ImageView imageView9 = cat9.findViewById(R.id.cat_img);
        textView9.setText("Overlay");
        imageView9.setImageResource(R.drawable.ic_overplay);
        imageView9.setColorFilter(ContextCompat.getColor(this, R.color.text_black));
        TabLayout.Tab tab9 = imageToolsTabs.getTabAt(2);
        tab9.setCustomView(cat9);

        // The emoji tab only exists from Lollipop on, so later tabs shift by one.
        int index = 3;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View cat10 = LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
            TextView textView10 = cat10.findViewById(R.id.tabTextView);
            ImageView imageView10 = cat10.findViewById(R.id.cat_img);
            textView10.setText("Emoji");
            imageView10.setImageResource(R.drawable.ic_emoji);
            imageView10.setColorFilter(ContextCompat.getColor(this, R.color.text_black));
            TabLayout.Tab tab10 = imageToolsTabs.getTabAt(3);
            tab10.setCustomView(cat10);
            index = 4;
        }
        View cat11 = LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        TextView textView11 = cat11.findViewById(R.id.tabTextView);
        ImageView imageView11 = cat11.findViewById(R.id.cat_img);
        textView11.setText("Photo");
        imageView11.setImageResource(R.drawable.ic_add_image);
        imageView11.setColorFilter(ContextCompat.getColor(this, R.color.text_black));
        TabLayout.Tab tab11 = imageToolsTabs.getTabAt(index);
        tab11.setCustomView(cat11);
        View cat12 = LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        TextView textView12 = cat12.findViewById(R.id.tabTextView);
        ImageView imageView12 = cat12.findViewById(R.id.cat_img);
        textView12.setText("Tune");
        imageView12.setImageResource(R.drawable.ic_tune);
        imageView12.setColorFilter(ContextCompat.getColor(this, R.color.text_black));
        TabLayout.Tab tab12 = imageToolsTabs.getTabAt(index + 1);
        tab12.setCustomView(cat12);
        // On extra-large screens the tabs are fixed and share the bar width instead of scrolling.
        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            imageToolsTabs.setTabMode(TabLayout.MODE_FIXED);
        }
        imageToolsTabs.addOnTabSelectedListener(new TabSelectListener(this));
    }

    /**
     * Back leaves nested states in order: the quotes list, then the edit fragment, then the photo
     * tool panel; only when none of these is open does it show the discard dialog.
     */
    @Override
    public void onBackPressed() {
        QuotesFragment quotesFragment = (QuotesFragment) getSupportFragmentManager().findFragmentByTag("QUOTES");
        if (quotesFragment != null) {
            // Pops the quotes list and shows the text entry that opened it again.
            getSupportFragmentManager().popBackStack();
            // Only a Dialog listener is shown again; any other listener type is left alone.
            if (quotesFragment.listener instanceof Dialog) {
                ((Dialog) quotesFragment.listener).show();
            }
        } else {


            EditFragment fragment = (EditFragment) getSupportFragmentManager().findFragmentByTag("EDIT");
            if (fragment != null) {
                // Inclusive with a null name pops the whole back stack.
                fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            } else {
                // While the photo tool panel is open, back returns to the main panel instead of
                // leaving.
                if (photoToolLayout.getVisibility() == View.VISIBLE) {
                    photoToolLayout.setVisibility(View.GONE);
                    mainToolLayout.setVisibility(View.VISIBLE);

                } else {
                    final Dialog dialog = new DiscardDialog(this);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.show();

                }
            }
        }
    }

    /**
     * Loads one interstitial with the id at index 4 of the interstitial list, which therefore
     * needs at least five ids.
     */
    public final void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, interstitialIds.get(4), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // On failure the ad is cleared and a new load starts at once, so loading repeats
                // until one succeeds.
                interstitialAd = null;
                loadInterstitialAd();
            }
            @Override
            public void onAdLoaded(InterstitialAd loadedAd) {
                // The loaded ad is kept for btnFinish, which saves directly only while this field
                // is null; InterstitialLoadCallback receives the ad's full-screen events.
                Activity_EditPhoto.this.interstitialAd = loadedAd;
                loadedAd.setFullScreenContentCallback(new InterstitialLoadCallback(Activity_EditPhoto.this));
            }
        });
    }

    /**
     * Dispatches on the clicked view's id for the photo, the top bar buttons and the text tools
     * back button; any other id does nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgPhotoEditor:
                // A photo tap switches to the main tool panel only while toolState is 0, then
                // increments it, so later taps do nothing until setTextContent sets toolState back
                // to 0.
                if (toolState == 0) {
                    photoEditor.clearSelection();
                    EditorUtils.showView(mainToolLayout);
                    textToolLayout.setVisibility(View.GONE);
                    photoToolLayout.setVisibility(View.GONE);
                    // Position 0 is the empty "Add" page, so the Sticker tab at position 1 is
                    // selected instead.
                    if(selectedToolTab==0)
                    {
                        selectedToolTab = 1;
                    }
                    imageToolsTabs.getTabAt(selectedToolTab).select();
                    textToolState = 0;
                    toolState++;
                    clickCount = 0;
                    tapCount = 0;
                }

                break;
            case R.id.btnBack:
                final Dialog dialog = new DiscardDialog(this);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // A failure to show the discard dialog is only logged.
                try {
                    dialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.btnUndo: {
                // Undo: removes the last brush path or the last added view.
                PhotoEditorController controller = photoEditor;
                // Nothing happens when no item has been added.
                if (controller.addedViews.size() > 0) {
                    List<View> addedViews = controller.addedViews;
                    View lastView = addedViews.get(addedViews.size() - 1);
                    // A brush layer is undone path by path rather than removed as a view.
                    if (lastView instanceof BrushDrawingView) {
                        BrushDrawingView brushView = controller.brushDrawingView;
                        if (brushView != null) {
                            if (!brushView.drawnPaths.empty()) {
                                // The newest path moves from drawnPaths to redoPaths, and
                                // invalidate redraws the layer without it.
                                brushView.redoPaths.push(brushView.drawnPaths.pop());
                                brushView.invalidate();
                            }
                            BrushViewChangeListener changeListener = brushView.changeListener;
                            if (changeListener != null) {
                                // The change listener is cast to the controller, which drops its
                                // last added view, detaches it from the parent unless it is a
                                // brush view, and keeps it in redoViews for redo.
                                PhotoEditorController listenerController = (PhotoEditorController) changeListener;
                                if (listenerController.addedViews.size() > 0) {
                                    List<View> views = listenerController.addedViews;
                                    View removedView = views.remove(views.size() - 1);
                                    if (!(removedView instanceof BrushDrawingView)) {
                                        listenerController.parentView.removeView(removedView);
                                    }
                                    listenerController.redoViews.add(removedView);
                                }
                                if (listenerController.editorListener != null) {
                                    // The editor listener is cast to this activity, and its panels
                                    // are reset the same way onItemAdded does, which also
                                    // increments toolState.
                                    Activity_EditPhoto activity = (Activity_EditPhoto) listenerController.editorListener;
                                    EditorUtils.showView(activity.mainToolLayout);
                                    activity.colorPhotoLayout.setVisibility(View.GONE);
                                    activity.textToolLayout.setVisibility(View.GONE);
                                    activity.photoToolLayout.setVisibility(View.GONE);
                                    if (activity.selectedToolTab == 0) {
                                        activity.selectedToolTab = 1;
                                    }
                                    activity.imageToolsTabs.getTabAt(activity.selectedToolTab).select();
                                    activity.textToolState = 0;
                                    activity.toolState++;
                                    activity.tapCount = 0;
                                    activity.clickCount = 0;
                                }
                            }
                        }
                        // Returns instead of breaking, so the plain view branch below does not
                        // remove a second view.
                        return;
                    }
                    // For any other item, for example with addedViews [text, sticker], the sticker
                    // leaves the list and the parent, goes to redoViews, and onItemAdded is told
                    // the new count 1.
                    List<View> views = controller.addedViews;
                    views.remove(views.size() - 1);
                    controller.parentView.removeView(lastView);
                    controller.redoViews.add(lastView);
                    if (controller.editorListener != null) {
                        Object tag = lastView.getTag();
                        // Views without an EditItemType tag are still undone, but the listener is
                        // not called.
                        if (tag != null && tag instanceof EditItemType) {
                            EditItemType viewType = (EditItemType) tag;
                            controller.editorListener.onItemAdded(viewType, controller.addedViews.size());
                        }
                    }
                }
                break;
            }
            case R.id.btnRedo: {
                // Redo: restores the last undone brush path or removed view.
                PhotoEditorController controller = photoEditor;
                // Nothing happens when the redo list is empty.
                if (controller.redoViews.size() > 0) {
                    List<View> redoViews = controller.redoViews;
                    View lastView = redoViews.get(redoViews.size() - 1);
                    if (lastView instanceof BrushDrawingView) {
                        BrushDrawingView brushView = controller.brushDrawingView;
                        if (brushView != null) {
                            if (!brushView.redoPaths.empty()) {
                                // A brush redo moves the newest path from redoPaths back to
                                // drawnPaths and tells the change listener the brush view was
                                // added again.
                                brushView.drawnPaths.push(brushView.redoPaths.pop());
                                brushView.invalidate();
                            }
                            BrushViewChangeListener changeListener = brushView.changeListener;
                            if (changeListener != null) {
                                changeListener.onViewAdd(brushView);
                            }
                        }
                        // Returns so the brush view is not also taken from redoViews and re-added
                        // below.
                        return;
                    }
                    List<View> views = controller.redoViews;
                    views.remove(views.size() - 1);
                    // addView without an index puts the restored item last among the parent's
                    // children, so it draws on top of the others.
                    controller.parentView.addView(lastView);
                    // It is appended to addedViews too, so the next undo takes it first.
                    controller.addedViews.add(lastView);
                    Object tag = lastView.getTag();
                    if (controller.editorListener != null && tag != null && tag instanceof EditItemType) {
                        EditItemType viewType = (EditItemType) tag;
                        controller.editorListener.onItemAdded(viewType, controller.addedViews.size());
                    }
                }
                break;
            }
            case R.id.btnFinish:
                // With a loaded interstitial the ad is shown and saveImage is not called here;
                // saveImage runs directly only when no ad has loaded.
                if (interstitialAd != null) {
                    interstitialAd.show(Activity_EditPhoto.this);

                } else {
                    saveImage();
                }
                break;

            case R.id.btnBackTextTools:
                // Like a photo tap, this returns to the main panel only while toolState is 0, but
                // it always selects the Sticker tab at position 1 and leaves the editor selection
                // as it is.
                if (toolState == 0) {
                    EditorUtils.showView(mainToolLayout);
                    textToolLayout.setVisibility(View.GONE);
                    photoToolLayout.setVisibility(View.GONE);
                    imageToolsTabs.getTabAt(1).select();
                    textToolState = 0;
                    toolState++;
                    tapCount = 0;
                    clickCount = 0;
                }

                break;
        }
    }

    /**
     * Saves only when WRITE_EXTERNAL_STORAGE is already granted. Otherwise it asks for it, and
     * saves once it is granted.
     */
    public final void saveImage() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // The progress dialog is kept in the field because SaveCallback dismisses it when the
            // save succeeds or fails.
            progressDialog = new ProgressDialog(this, R.style.MyDialog);
            progressDialog.setMessage("Saving,Please wait...");
            progressDialog.show();
            String timeStamp;
            File photoFile = null;
            String root = String.valueOf(Environment.getExternalStorageDirectory());
            String folderName = getResources().getString(R.string.app_name);
            String folderNames = getResources().getString(R.string.textphoto_directory);
            // The target is <external
            // storage>/<app_name>/<textphoto_directory>/MI_ddMMyyyy_HHmmss.jpg.
            File myDir = new File(root + "/" + folderName + "/" + folderNames);
            if (!myDir.exists()) {
                // If the folder cannot be made, the failure callback gets a null exception,
                // dismisses the dialog and shows an error toast; photoFile stays null, so nothing
                // more runs.
                if (!myDir.mkdirs()) {
                    photoFile = null;
                    new SaveCallback(this, null).onFailure(null);
                } else {
                    // The name has second resolution, so two saves in the same second get the same
                    // path.
                    timeStamp = new SimpleDateFormat("ddMMyyyy_HHmmss").format(new Date());
                    String imageFileName = "MI_" + timeStamp + ".jpg";
                    photoFile = new File(myDir.getPath() + File.separator + imageFileName);
                }
            } else {
                timeStamp = new SimpleDateFormat("ddMMyyyy_HHmmss").format(new Date());
                String imageFileName = "MI_" + timeStamp + ".jpg";
                photoFile = new File(myDir.getPath() + File.separator + imageFileName);
            }

            // Continues only when a file path was built.
            if (photoFile != null) {
                try {
                    // createNewFile returns false when the file already exists, and the save then
                    // goes on with that same file.
                    photoFile.createNewFile();
                    PhotoEditorController controller = photoEditor;
                    String imagePath = photoFile.getAbsolutePath();
                    SaveOptions.Builder saveBuilder = new SaveOptions.Builder();
                    // Saves without transparency and with clearViewsEnabled set on the options
                    // passed to SaveTask.
                    saveBuilder.transparencyEnabled = false;
                    saveBuilder.clearViewsEnabled = true;
                    SaveOptions saveOptions = new SaveOptions(saveBuilder);
                    SaveCallback saveCallback = new SaveCallback(this, photoFile);
                    PhotoEditorView parentView = controller.parentView;
                    SaveTask saveTask = new SaveTask(controller, imagePath, saveOptions, saveCallback);
                    // A visible filter surface has to render the bitmap before it can be saved.
                    if (parentView.filterView.getVisibility() == View.VISIBLE) {
                        PhotoEditorSurface filterView = parentView.filterView;
                        filterView.onSaveBitmap = new BitmapCaptureCallback(parentView, saveTask);
                        filterView.isSaveImage = true;
                        filterView.requestRender();
                    } else {
                        // Without a visible filter surface the bitmap is taken straight from the
                        // image source and handed to the save task at once.
                        saveTask.onBitmapReady(parentView.imageSource.getBitmap());
                    }
                } catch (IOException e) {
                    // A failure to create the file is logged and shown.
                    e.printStackTrace();
                    new SaveCallback(this, photoFile).onFailure(e);
                }

            }
        } else {
            // Asks for the permission with request code 1; nothing is saved now, and
            // onRequestPermissionsResult calls saveImage again once it is granted.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    /**
     * Any request code is accepted and only the first result is checked; a denial does nothing, so
     * the user must press finish again to be asked once more.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            saveImage();
        }
    }

    /**
     * Called after an item is added or undone. It shows the main tool panel, hides the other
     * three, and reselects the last image tool tab, never the empty "Add" page. count is not
     * read.
     */
    public void onItemAdded(EditItemType type, int count) {
        EditorUtils.showView(mainToolLayout);
        colorPhotoLayout.setVisibility(View.GONE);
        textToolLayout.setVisibility(View.GONE);
        photoToolLayout.setVisibility(View.GONE);
        if(selectedToolTab==0)
        {
            selectedToolTab = 1;
        }
        imageToolsTabs.getTabAt(selectedToolTab).select();
        textToolState = 0;
        // toolState is incremented after showing the main panel, so a following photo tap does
        // nothing until setTextContent resets it.
        toolState++;
        tapCount = 0;
        clickCount = 0;
    }
}
