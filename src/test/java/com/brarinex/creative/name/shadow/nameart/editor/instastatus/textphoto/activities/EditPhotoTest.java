/*
 * Drives Activity_EditPhoto under Robolectric the way a user would, with native graphics so pixels
 * read back from bitmaps and saved files are real. Before each test, startEditor stores an ad
 * setup in shared preferences, writes a 300×200 solid blue JPEG to the cache, launches the
 * activity on that file's Uri and waits until the photo is shown. Helpers open the text entry,
 * fetch tool pages, lay out and click recycler rows, and build multi-pointer touch events. Each
 * test then checks the views and the list of added items, which is reached through the static
 * Activity_EditPhoto.photoEditor and read through lastItem. Main-looper work runs only when a test
 * calls idle or idleFor, so steps that post work are followed by one.
 */
package com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.editor.EditItemType;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.photoeditor.StrokeTextView;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import app.colorfilter.ColorFilterUtils;
import app.editor.ui.TabPagerAdapter;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.dialogs.DiscardDialog;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.dialogs.TextEditorDialog;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.fragments.QuotesFragment;

/**
 * The text-on-photo editor, driven as a user drives it: Home starts it on a cropped photo Uri.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditPhotoTest {
    Application app;
    /**
     * Rebuilt by startEditor before each test.
     */
    Activity_EditPhoto activity;

    @Before
    public void startEditor() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The stored setup holds two banner ids and five interstitial ids, and worksWithNoAdLoaded
        // expects the banner to get b1, the second one; commit rather than apply writes it before
        // the activity is built.
        app.getSharedPreferences("myappneww", 0).edit().putString("KEY_ALL_APPS",
                "{\"admob_banner_list\":[\"b0\",\"b1\"],\"admob_initersial_list\":[\"i0\",\"i1\",\"i2\",\"i3\",\"i4\"]}").commit();
        File photo = new File(app.getCacheDir(), "SampleCropImage.jpg");
        // Solid blue lets later checks tell photo pixels (blue high, red low) from items drawn
        // over them.
        Bitmap blue = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Quality 95 keeps the blue close enough for the above-200 and below-50 channel
            // checks.
            blue.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        // setup() runs create, start, resume and makes the activity visible, so its views are
        // attached before any click.
        activity = Robolectric.buildActivity(Activity_EditPhoto.class,
                new Intent(app, Activity_EditPhoto.class).setData(Uri.fromFile(photo))).setup().get();
        // Polls at most 500 times, idling the main looper and sleeping 10 ms each time (about 5 s
        // in all), until the source image has a bitmap; the sleep gives other threads time to
        // finish the load. If the bitmap never arrives, the loop just ends and opensOnThePhoto
        // throws on the null bitmap.
        for (int i = 0; i < 500 && activity.photoEditorView.imageSource.getBitmap() == null; i++) {
            idle();
            Thread.sleep(10);
        }
        // One more idle runs whatever the bitmap's arrival posted.
        idle();
    }

    /**
     * Runs the tasks queued on the main looper whose time has come; delayed tasks wait for
     * idleFor.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Selecting tab 0 of the image tools opens the text entry, taken as the latest dialog shown;
     * the text is typed and confirmed with Done. An empty string exercises the path where nothing
     * is added.
     */
    void addText(String text) {
        activity.imageToolsTabs.getTabAt(0).select();
        idle();
        TextEditorDialog dialog = (TextEditorDialog) ShadowDialog.getLatestDialog();
        dialog.editText.setText(text);
        dialog.findViewById(R.id.btnDone).performClick();
        idle();
    }

    /**
     * Returns the text tool page at index i without selecting its tab; callers read getView() at
     * once, which is null if that page has no view yet.
     */
    Fragment textPage(int i) {
        return ((TabPagerAdapter) activity.textToolsPager.getAdapter()).getItem(i);
    }

    /**
     * Selects the tab first and idles, so the pager shows that page and its fragment view exists
     * before the caller reads it.
     */
    Fragment imagePage(int i) {
        activity.imageToolsTabs.getTabAt(i).select();
        idle();
        return ((TabPagerAdapter) activity.imageToolsPager.getAdapter()).getItem(i);
    }

    /**
     * Measures and lays out the list at 480×400 so its adapter binds rows; without a layout,
     * findViewHolderForAdapterPosition returns null and the click throws. Only positions that fit
     * in the 400 px height can be clicked.
     */
    static void clickRow(RecyclerView recycler, int position) {
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 480, 400);
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /**
     * The item added or brought back last; throws when the editor holds none.
     */
    View lastItem() {
        List<View> views = Activity_EditPhoto.photoEditor.addedViews;
        return views.get(views.size() - 1);
    }

    StrokeTextView text() {
        return activity.textView;
    }

    @Test
    public void opensOnThePhoto() {
        Bitmap shown = activity.photoEditorView.imageSource.getBitmap();
        int pixel = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
        // The centre must still be blue (blue above 200, red below 50), which allows for JPEG
        // loss.
        assertTrue(Color.blue(pixel) > 200 && Color.red(pixel) < 50);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_main_tool).getVisibility());
    }

    @Test
    public void addTextAndQuotes() {
        addText("Hello");
        // The list counts items on the photo, so one text gives size 1, and the item's tag marks
        // its kind.
        assertEquals(1, Activity_EditPhoto.photoEditor.addedViews.size());
        assertEquals(EditItemType.TEXT, lastItem().getTag());
        assertEquals("Hello", ((StrokeTextView) lastItem().findViewById(R.id.tvPhotoEditorText)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_text_tool).getVisibility());

        // A second text takes the tools; a tap on the first gives them back to it.
        View hello = lastItem();
        addText("Two");
        assertEquals("Two", text().getText().toString());
        // A DOWN and an UP at the same point with no move make a tap on the first item.
        hello.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 60, 40));
        hello.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 60, 40));
        assertEquals("Hello", text().getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_text_tool).getVisibility());

        // An empty text adds nothing and closes the entry.
        addText("");
        // Still 2: Hello and Two.
        assertEquals(2, Activity_EditPhoto.photoEditor.addedViews.size());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Quotes: the list replaces the entry, a pick fills the field and brings the entry back.
        activity.imageToolsTabs.getTabAt(0).select();
        idle();
        TextEditorDialog dialog = (TextEditorDialog) ShadowDialog.getLatestDialog();
        // More quotes hides the entry and shows a QuotesFragment registered under the tag QUOTES.
        dialog.findViewById(R.id.btnMoreQuotes).performClick();
        idle();
        QuotesFragment quotes = (QuotesFragment) activity.getSupportFragmentManager().findFragmentByTag("QUOTES");
        assertFalse(dialog.isShowing());
        // Row 2 is expected to hold quotes3; picking it removes the fragment and shows the entry
        // again with that text.
        clickRow(quotes.quotesRecycler, 2);
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.quotes3), dialog.editText.getText().toString());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("QUOTES"));
    }

    @Test
    public void stylesTheText() {
        addText("Style");
        // Format: right align stays upright; bold; caps.
        View format = textPage(1).getView();
        format.findViewWithTag("a3").performClick();
        // Masking with HORIZONTAL_GRAVITY_MASK drops the vertical bits, so only the right
        // alignment is compared.
        assertEquals(Gravity.RIGHT, text().getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        // Passes when the typeface is null or not italic.
        assertFalse(text().getTypeface() != null && text().getTypeface().isItalic());
        format.findViewWithTag("s2").performClick();
        assertTrue(text().getTypeface().isBold());
        format.findViewWithTag("s5").performClick();
        assertTrue(text().isAllCaps());
        // Font: the second typeface of the row; size.
        View font = textPage(0).getView();
        ((ViewGroup) font.findViewById(R.id.fontList)).getChildAt(1).performClick();
        assertEquals(Typeface.SERIF, text().getTypeface());
        ((SeekBar) font.findViewById(R.id.seekbar_text_size)).setProgress(40);
        // Progress is read as sp: 40 × scaledDensity px, e.g. 40 px at density 1, with 0.5 px of
        // slack.
        assertEquals(40 * app.getResources().getDisplayMetrics().scaledDensity, text().getTextSize(), 0.5f);
        // Colour: preset, colour wheel, transparency.
        View color = textPage(2).getView();
        // Index 2 of photo_colors is the colour that every row-2 click below expects, for text,
        // highlight and shadow.
        int red = app.getResources().getIntArray(R.array.photo_colors)[2];
        clickRow(color.findViewById(R.id.recycler_color_text), 2);
        assertEquals(red, text().getCurrentTextColor());
        color.findViewById(R.id.btn_picker_color_text).performClick();
        idle();
        AlertDialog wheel = (AlertDialog) ShadowDialog.getLatestDialog();
        // The wheel is accepted with no change, which is expected to give white.
        wheel.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Color.WHITE, text().getCurrentTextColor());
        ((SeekBar) color.findViewById(R.id.sbTranparencyText)).setProgress(100);
        // Progress 100 sets the alpha byte to 100 out of 255.
        assertEquals(100, Color.alpha(text().getCurrentTextColor()));
        // Stroke, highlight, shadow, spacing.
        ((SeekBar) textPage(3).getView().findViewById(R.id.seekbar_style1)).setProgress(6);
        assertEquals(6f, text().strokeWidth, 0f);
        clickRow(textPage(4).getView().findViewById(R.id.recycler_color_style), 2);
        // The highlight is a plain ColorDrawable background in the row's colour.
        assertEquals(red, ((android.graphics.drawable.ColorDrawable) text().getBackground()).getColor());
        View shadow = textPage(5).getView();
        ((SeekBar) shadow.findViewById(R.id.seekbar_style1)).setProgress(8);
        ((SeekBar) shadow.findViewById(R.id.seekbar_style2)).setProgress(3);
        clickRow(shadow.findViewById(R.id.recycler_color_style), 2);
        // Radius and dx come from the two shadow bars set above (8 and 3); the colour row was
        // clicked after them.
        assertEquals(8f, text().getShadowRadius(), 0f);
        assertEquals(3f, text().getShadowDx(), 0f);
        assertEquals(red, text().getShadowColor());
        ((SeekBar) textPage(6).getView().findViewById(R.id.seekbar_style1)).setProgress(20);
        // Spacing progress is divided by 100: 20 gives 0.2 em.
        assertEquals(0.2f, text().getLetterSpacing(), 0.001f);
    }

    @Test
    public void stickersFromStripsAndOverlays() {
        Fragment stickers = imagePage(1);
        ViewPager strips = stickers.getView().findViewById(R.id.viewpagerSticker);
        // Each strip page is shown without animation, its fragment fetched from the adapter, and
        // row 0 clicked, which adds one image item per strip.
        for (int i = 0; i < strips.getAdapter().getCount(); i++) {
            strips.setCurrentItem(i, false);
            idle();
            Fragment strip = (Fragment) strips.getAdapter().instantiateItem(strips, i);
            clickRow(strip.getView().findViewById(R.id.recyclerSticker), 0);
            assertEquals(i + 1, Activity_EditPhoto.photoEditor.addedViews.size());
            assertEquals(EditItemType.IMAGE, lastItem().getTag());
        }
        ViewGroup tiles = (ViewGroup) ((ViewGroup) imagePage(2).getView()).getChildAt(0);
        // The overlay page is expected to show 14 tiles, each opening a sheet of choices.
        assertEquals(14, tiles.getChildCount());
        for (int i = 0; i < 14; i++) {
            tiles.getChildAt(i).performClick();
            idle();
            Dialog sheet = ShadowDialog.getLatestDialog();
            assertTrue(sheet.isShowing());
            clickRow(sheet.findViewById(R.id.rvEmoji), 1);
            assertFalse(sheet.isShowing());
            // The count is 7 when i is 0, so the strip loop must have added 6 items, one per
            // strip; each sheet pick adds one more.
            assertEquals(7 + i, Activity_EditPhoto.photoEditor.addedViews.size());
        }
    }

    @Test
    public void emojiPhotoAndTunes() throws Exception {
        Bitmap green = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        green.eraseColor(Color.GREEN);
        ContentValues image = new ContentValues();
        image.put(MediaStore.Images.Media.DISPLAY_NAME, "device.png");
        // Inserting a media row gives a file path in its DATA column; a green 40×40 PNG is written
        // there so the photo page has a device image to list.
        Uri row = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image);
        File picture;
        try (android.database.Cursor cursor = app.getContentResolver().query(row, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null)) {
            cursor.moveToFirst();
            picture = new File(cursor.getString(0));
        }
        picture.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            green.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        RecyclerView emoji = imagePage(3).getView().findViewById(R.id.recyclerEmoji);
        clickRow(emoji, 0);
        assertEquals(EditItemType.EMOJI, lastItem().getTag());
        // That code point is above the 16-bit range, so toChars gives a surrogate pair of two
        // chars.
        assertEquals(new String(Character.toChars(0x1F600)), ((StrokeTextView) lastItem().findViewById(R.id.tvPhotoEditorText)).getText().toString());

        clickRow(imagePage(4).getView().findViewById(R.id.recycler_photo), 0);
        // Two items: the emoji and the photo.
        assertEquals(2, Activity_EditPhoto.photoEditor.addedViews.size());
        assertEquals(EditItemType.IMAGE, lastItem().getTag());

        View tune = imagePage(5).getView();
        // Each row holds the buildColorFilter arguments expected when only one bar is set. The
        // order differs from the bars: the contrast value goes in the third argument and
        // saturation in the second.
        int[][] expected = {{30, 0, 0, 0}, {0, 0, 40, 0}, {0, 50, 0, 0}, {0, 0, 0, 60}};
        int[] bars = {R.id.seekbar_brightness, R.id.seekbar_contrast, R.id.seekbar_saturation, R.id.seekbar_hue};
        int[] values = {30, 40, 50, 60};
        for (int i = 0; i < 4; i++) {
            // All four bars are zeroed first, so each pass tests one bar alone.
            for (int bar : bars) {
                ((SeekBar) tune.findViewById(bar)).setProgress(0);
            }
            ((SeekBar) tune.findViewById(bars[i])).setProgress(values[i]);
            ColorMatrix shown = new ColorMatrix();
            ((ColorMatrixColorFilter) activity.photoEditorView.getSource().getColorFilter()).getColorMatrix(shown);
            ColorMatrix want = new ColorMatrix();
            ((ColorMatrixColorFilter) ColorFilterUtils.buildColorFilter(expected[i][0], expected[i][1], expected[i][2], expected[i][3])).getColorMatrix(want);
            // Compares the 20 entries of the 4×5 matrices within 0.0001.
            assertArrayEquals(want.getArray(), shown.getArray(), 0.0001f);
        }
    }

    /**
     * Builds one pointer per (x, y) pair in xy, with ids 0, 1 and so on; a trailing odd value is
     * ignored. Both times are now, with no meta state, buttons, flags or source.
     */
    static MotionEvent touch(int action, float... xy) {
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void itemsMoveScaleRotateSelectAndClose() {
        // Adds the sticker directly instead of through a strip.
        activity.addSticker(BitmapFactory.decodeResource(app.getResources(), R.drawable.sticker01));
        idle();
        View item = lastItem();
        // After 3 s of looper time, the close button has hidden itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.GONE, item.findViewById(R.id.imgPhotoEditorClose).getVisibility());
        // Drag.
        item.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 10));
        item.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 40, 30));
        item.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 40, 30));
        // Moving from (10,10) to (40,30) shifts the item by the difference: 30 and 20.
        assertEquals(30f, item.getTranslationX(), 0.01f);
        assertEquals(20f, item.getTranslationY(), 0.01f);
        // Pinch apart and turn a quarter.
        item.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 0, 0));
        // The second pointer goes down at index 1, 20 px right of the first; the move puts it 40
        // px below. The span goes from 20 to 40, giving scale 2, and the line turns from 0° to
        // 90°.
        item.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0, 0, 20, 0));
        item.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 0, 0, 0, 40));
        assertEquals(2f, item.getScaleX(), 0.01f);
        assertEquals(90f, item.getRotation(), 0.01f);
        item.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0, 0, 0, 40));
        item.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 0, 0));
        // Tap: selected, then the controls hide again.
        item.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 5, 5));
        item.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 5, 5));
        idle();
        // A tap selects the item: the close button shows and the border gets a background.
        assertEquals(View.VISIBLE, item.findViewById(R.id.imgPhotoEditorClose).getVisibility());
        assertNotNull(item.findViewById(R.id.frmBorder).getBackground());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.GONE, item.findViewById(R.id.imgPhotoEditorClose).getVisibility());
        assertNull(item.findViewById(R.id.frmBorder).getBackground());
        // Close.
        item.findViewById(R.id.imgPhotoEditorClose).performClick();
        assertNull(item.getParent());
        assertTrue(Activity_EditPhoto.photoEditor.addedViews.isEmpty());
    }

    @Test
    public void undoAndRedoInOrder() {
        addText("First");
        View first = lastItem();
        addText("Second");
        View second = lastItem();
        // Undo removes the newest item from its parent and from the list.
        activity.findViewById(R.id.btnUndo).performClick();
        assertNull(second.getParent());
        assertSame(first, lastItem());
        activity.findViewById(R.id.btnUndo).performClick();
        assertTrue(Activity_EditPhoto.photoEditor.addedViews.isEmpty());
        // Redo brings back the item undone last, on top.
        activity.findViewById(R.id.btnRedo).performClick();
        assertSame(first, lastItem());
        activity.findViewById(R.id.btnRedo).performClick();
        assertSame(second, lastItem());
        // Redo re-adds the item as the last child of the editor view, so it draws on top.
        assertSame(second, activity.photoEditorView.getChildAt(activity.photoEditorView.getChildCount() - 1));
        // Nothing left to redo: the items stay as they are.
        activity.findViewById(R.id.btnRedo).performClick();
        assertEquals(2, Activity_EditPhoto.photoEditor.addedViews.size());
    }

    @Test
    public void finishAsksForStorageThenSavesThePictureWithItsItems() throws Exception {
        // Colour at (1,1) of sticker01. The test expects row 0 of the third strip to place that
        // sticker, with the saved picture's centre showing it.
        int sticker = BitmapFactory.decodeResource(app.getResources(), R.drawable.sticker01).getPixel(1, 1);
        Fragment stickers = imagePage(1);
        ViewPager strips = stickers.getView().findViewById(R.id.viewpagerSticker);
        strips.setCurrentItem(2, false);
        idle();
        clickRow(((Fragment) strips.getAdapter().instantiateItem(strips, 2)).getView().findViewById(R.id.recyclerSticker), 0);

        // Lets a second of delayed looper work run before saving.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.btnFinish).performClick();
        // The first Finish only asks for write storage. The test grants it and answers the way the
        // system would, with request code 1 and result 0, which is PERMISSION_GRANTED.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{0});
        idle();

        File dir = new File(Environment.getExternalStorageDirectory(), "Name Art/Text Photo");
        File[] saved = dir.listFiles();
        assertEquals(1, saved.length);
        // The name is MI_, 8 digits, an underscore, 6 digits and .jpg.
        assertTrue(saved[0].getName().matches("MI_\\d{8}_\\d{6}\\.jpg"));
        Bitmap picture = BitmapFactory.decodeStream(new FileInputStream(saved[0]));
        // The width follows the editor view, not the 300 px photo file.
        assertEquals(activity.photoEditorView.getWidth(), picture.getWidth());
        int center = picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2);
        // A slack of 12 per channel allows for JPEG loss.
        assertEquals(Color.red(sticker), Color.red(center), 12);
        assertEquals(Color.green(sticker), Color.green(center), 12);
        assertEquals(Color.blue(sticker), Color.blue(center), 12);
        // At x 3 and mid height, the picture is expected to show the blue photo and not the
        // sticker.
        int corner = picture.getPixel(3, picture.getHeight() / 2);
        assertTrue(Color.blue(corner) > 200 && Color.red(corner) < 50);
        assertFalse(activity.progressDialog.isShowing());
        assertTrue(ShadowToast.getTextOfLatestToast().contains(saved[0].getPath()));

        // A second save a moment later keeps the first picture.
        Thread.sleep(1000);
        // A second later, the time-stamped name can differ. With permission already granted, no
        // request comes first.
        activity.findViewById(R.id.btnFinish).performClick();
        idle();
        assertEquals(2, dir.listFiles().length);
    }

    @Test
    public void saveWithoutItsFolderSaysSo() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A plain file under the folder's first name makes creating Name Art/Text Photo fail.
        new File(Environment.getExternalStorageDirectory(), "Name Art").createNewFile(); // a file where the folder goes
        activity.findViewById(R.id.btnFinish).performClick();
        idle();
        assertFalse(activity.progressDialog.isShowing());
        // The progress dialog is closed and this exact toast text is shown.
        assertEquals("Could not save the picture", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backAsksDiscardOrKeep() {
        // Back shows a DiscardDialog; keep closes it and leaves the activity running.
        activity.onBackPressed();
        DiscardDialog dialog = (DiscardDialog) ShadowDialog.getLatestDialog();
        dialog.keepButton.performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // Back inside the quotes list returns to the text entry.
        activity.imageToolsTabs.getTabAt(0).select();
        idle();
        TextEditorDialog entry = (TextEditorDialog) ShadowDialog.getLatestDialog();
        entry.findViewById(R.id.btnMoreQuotes).performClick();
        idle();
        // With the quotes list showing, back removes the list and shows the entry again instead of
        // asking to discard.
        activity.onBackPressed();
        idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("QUOTES"));
        assertTrue(entry.isShowing());
        // Dismissed so that the DiscardDialog opened below is the latest dialog.
        entry.dismiss();

        activity.findViewById(R.id.btnBack).performClick();
        dialog = (DiscardDialog) ShadowDialog.getLatestDialog();
        dialog.discardButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void worksWithNoAdLoaded() {
        ViewGroup banner = activity.findViewById(R.id.admob_banner);
        // The banner is the first child of admob_banner and gets b1, the second banner id stored
        // in startEditor.
        assertEquals("b1", ((AdView) banner.getChildAt(0)).adUnitId);
        assertNull(activity.interstitialAd);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.findViewById(R.id.btnFinish).performClick();
        idle();
        assertNotNull(activity.progressDialog);
        // Saving still completes and closes the progress dialog when no interstitial is loaded.
        assertFalse(activity.progressDialog.isShowing());
    }

    @Test
    public void screenshotWithTextAndSticker() throws Exception {
        addText("Hello photo");
        activity.addSticker(BitmapFactory.decodeResource(app.getResources(), R.drawable.rainbow01));
        lastItem().setTranslationY(70);
        // Offsets the sticker by (-120, 70) from where it was placed.
        lastItem().setTranslationX(-120);
        idle();
        View root = activity.getWindow().getDecorView();
        // Lays out the whole window at 480×800 so it has a size to draw at, then draws it into a
        // bitmap of the same size.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap shot = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // A relative path, so the PNG lands under the working directory; the only check is that
        // the file is not empty.
        File out = new File("target/screens/edit_photo.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        assertTrue(out.length() > 0);
    }
}
