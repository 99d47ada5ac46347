package com.mibetor.artvision;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.StorageReference;
import java.io.File;
import java.util.List;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.storage.FirebaseStorage;
import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.PurchaserInfo;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.interfaces.UpdatedPurchaserInfoListener;
import java.util.ArrayList;
import java.util.Objects;
import android.text.InputType;
import android.widget.EditText;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.Html;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import android.graphics.Color;
import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

/**
 * Editor screen that places up to four photos over a background image, lets the user pick frames
 * and pinch-scale each photo, and saves the result.
 *
 * Each artwork slot has its own field group (no suffix, then 2/Two, 3/Three, 4/Four): ImageView,
 * source bitmap, target width, active flag and width dialog. Every add* frame method decodes one
 * frame drawable, then, for the active slot, scales photo and frame, layers them and shows the
 * result in that slot's ImageView.
 */
public class Edit extends AppCompatActivity {

    /**
     * Gallery request code, sent by openGallery and compared in onActivityResult. Every photo slot
     * and the background share this one code, so the result handler learns which slot to fill from
     * fotoAcambiar rather than from the code.
     */
    private static final int PICK_IMAGE = 100;

    String lacategory = "";

    /**
     * Source photo of slot one after rotation. Every resize and every frame rebuild scales from
     * this full-size bitmap, so choosing one frame after another replaces the frame rather than
     * framing an already framed image.
     */
    Bitmap bmp;
    /**
     * Scratch frame bitmap shared by all frame methods: each one decodes a drawable into it, then
     * replaces it with a copy scaled to the slot's width and height plus that frame's margin
     * before layering.
     */
    Bitmap bmpFrame;
    /**
     * Source photos of slots two, three and four, filled by onActivityResult when fotoAcambiar is
     * 2, 3 or 4 and read by the resize and frame code the same way bmp is read for slot one.
     */
    Bitmap bmpTwo;
    Bitmap bmpThree;
    Bitmap bmpFour;
    /**
     * Background photo picked when fotoAcambiar is 5; cambioTamanoBackground fits it into a 1080
     * by 1350 box and shows it in imageBackground.
     */
    Bitmap bmpBackground;
    /**
     * Copy of the composition view's drawing cache, taken by both screenshot methods before the
     * copy is scaled to 1440 pixels wide.
     */
    Bitmap croppedBitmap;

    /**
     * The file takeScreenshotmenos saved, which sharemenos then shares.
     */
    File file;

    /**
     * Grid of images from the Images collection. fotoMain hides it when a background is chosen,
     * and showImage makes it visible again with every page it loads.
     */
    private RecyclerView recyclerViewGrid;

    /**
     * Frame picker toggle for selectCanvas: true means the picker is hidden and the next toggle
     * shows it, false means it is showing and the next toggle hides it.
     */
    Boolean vemosFrame = true;

    /**
     * Becomes true the first time selectCanvas toggles the frame picker. Until then the save
     * action shows a prompt and opens the picker instead of saving, so the first save press never
     * writes an image.
     */
    boolean noShadow = false;
    /**
     * Set by showImage; the scroll-to-bottom handler requests another page only while it is true,
     * otherwise it hides the spinner it just showed.
     */
    boolean queryDefault = false;

    /**
     * Offset between the raw touch point and the dragged view's left margin, taken on ACTION_DOWN
     * so the view keeps the same grip point while it moves. All four drag handlers share this
     * field and yDelta; each drag rewrites both on its own ACTION_DOWN.
     */
    private int xDelta;
    private int yDelta;

    /**
     * Last left margins from dragging slots one to four. sizeLaFoto and addShadow copy them back
     * into layout params after a resize, so a resized photo stays where it was dragged.
     */
    int newX;
    int newX2;
    int newX3;
    int newX4;

    /**
     * Last top margins from dragging slots one to four, used in pairs with newX to newX4.
     */
    int newY;
    int newY2;
    int newY3;
    int newY4;

    /**
     * Target pixel width of slot one: entered width times sizeFotoDouble times medida times
     * widthDisplaySize. For 50 cm at 0.4 on a 1080-pixel screen that is 50 × 0.4 × 1 × 10 = 200
     * pixels; cambioTamano sets it to half the screen width instead.
     */
    double dWidth;
    /**
     * Target pixel widths of slots two to four, each computed by the same formula from its own
     * entered text, unit and the shared sizeFotoDouble.
     */
    double dWidth2;
    double dWidth3;
    double dWidth4;

    /**
     * Slot heights in pixels, always recomputed as the source bitmap's height over its width times
     * the slot's dWidth, so the photo keeps its shape: a 4000 by 3000 photo at a width of 200 gets
     * 150.
     */
    double newheight;
    double newheight2;
    double newheight3;
    double newheight4;

    /**
     * Unit picked in each slot's width dialog, 0 for centimetres and 1 for inches; the dialog also
     * preselects this item when it opens again.
     */
    int tipoMedida;
    int tipoMedida2;
    int tipoMedida3;
    int tipoMedida4;

    /**
     * Multiplier for each slot's entered width: 1 for centimetres, 2.54 for inches, so 20 inches
     * counts as 50.8 in the width formula.
     */
    double medida;
    double medida2;
    double medida3;
    double medida4;

    int imageW;
    int imageH;

    /**
     * dWidth truncated to whole pixels for scaleBitmap, so 203.2 becomes 203.
     */
    int imageSizeNew;
    int imageSizeNew2;
    int imageSizeNew3;
    int imageSizeNew4;

    /**
     * Screen width in pixels, refreshed by tamanoDisplay before each width calculation.
     */
    int widthDisplay;
    /**
     * Screen width over 100 by integer division, the pixels one centimetre maps to before
     * sizeFotoDouble: 1080 gives 10 and 720 gives 7. A screen narrower than 100 pixels gives 0,
     * which makes every computed width 0.
     */
    int widthDisplaySize;

    /**
     * Progress of the crop action: with none set it opens the gallery for slot one, then the two-,
     * three- or four-photo dialog as these flags are set one after another; removeArtwork clears
     * all three.
     */
    boolean fotoUsando1;
    boolean fotoUsando2;
    boolean fotoUsando3;

    /**
     * All five receive the same picked Uri in onActivityResult; the branch chosen by fotoAcambiar
     * reads its own copy.
     */
    Uri imageUri;
    Uri imageUri2;
    Uri imageUri3;
    Uri imageUri4;
    Uri imageUri5;

    /**
     * Bitmap shown by slot one, replaced on every resize or frame. cambioTamanoBackground also
     * writes the scaled background into this field, and removeArtwork sets it to null, which makes
     * sizeLaFoto skip slot one.
     */
    Bitmap rescaledMyBitmap;
    /**
     * Scratch result of realWood shared by all frame methods. The final addBorderToBitmap call of
     * each block recycles it, so after a frame method returns this field refers to a recycled
     * bitmap.
     */
    Bitmap rescaledMyBitmap2;
    /**
     * Bitmaps shown by slots two to four, handled exactly like rescaledMyBitmap for slot one.
     */
    Bitmap rescaledMyBitmapTwo;
    Bitmap rescaledMyBitmapThree;
    Bitmap rescaledMyBitmapFour;

    /**
     * Unframed copy of slot one at its current size, made beside rescaledMyBitmap by cambioTamano,
     * the width dialog and sizeLaFoto. Frame methods never replace it, so quitarShadow can restore
     * the plain photo.
     */
    Bitmap rescaledMyBitmapNew;
    /**
     * Unframed copies for slots two to four, kept and restored the same way.
     */
    Bitmap rescaledMyBitmapNewTwo;
    Bitmap rescaledMyBitmapNewThree;
    Bitmap rescaledMyBitmapNewFour;

    /**
     * Pinch scale of slot one, held between 0.5 and 2.0 by ScaleListener and applied as view
     * scale, so dWidth and the displayed bitmap stay as they were.
     */
    private float FACTOR = 1.0f;
    private float FACTOR2 = 1.0f;
    private float FACTOR3 = 1.0f;

    /**
     * Pinch detectors for slots one to three; onTouchEvent passes each event to the detector of
     * the active slot only.
     */
    ScaleGestureDetector SGD;
    ScaleGestureDetector SGD2;
    ScaleGestureDetector SGD3;

    /**
     * Set true by Con once a photo has been loaded; the shadow and save menu actions continue only
     * while it is true.
     */
    boolean control;

    /**
     * Shadow offset used by addBorderToBitmap: 0 pixels across and, with sizeShadowY, 5 pixels
     * down.
     */
    int sizeShadowX = 0;
    int sizeShadowY = 5;

    /**
     * False until AbroCuartaFoto has run once; it chooses which item array that method shows and
     * is set true after the dialog opens.
     */
    boolean ultimo = false;

    /**
     * Slot the next gallery result fills: 1 to 4 for the photos and 5 for the background.
     * cambioTamano reads it too, and removeArtwork and cambioTamanoBackground set it back to 1.
     */
    int fotoAcambiar = 1;

    /**
     * Views for the four photo slots; onCreate gives each its own drag listener, and removeArtwork
     * clears all four.
     */
    public ImageView imgWork;
    public ImageView imgWorkFour;
    public ImageView imgWorkThree;
    public ImageView imgWorkTwo;

    /**
     * Bottom layer of the composition, filled by fotoMain or cambioTamanoBackground; its width and
     * height also set the aspect ratio of every saved image.
     */
    public ImageView imageBackground;

    /**
     * Which slot is active. Each drag handler sets its own flag and clears the other three on
     * every press, move and release, and the frame, shadow and pinch code act on the slot whose
     * flag is set.
     */
    boolean imageUnaActive = false;
    boolean imageDosActive = false;
    boolean imageTresActive = false;
    boolean imageCuatroActive = false;

    /**
     * Firestore instance and the Images collection that showImage pages through.
     */
    public FirebaseFirestore db = FirebaseFirestore.getInstance();
    public CollectionReference ImageRef = db.collection("Images");

    StorageReference storageReference;

    /**
     * Entitlement key; checkForProEntitlement looks up the same text written as a literal.
     */
    public static final String PREMIUM_ENTITLEMENT_ID = "Premium";
    /**
     * Premium flag written by checkForProEntitlement and passed to every new grid adapter.
     */
    public boolean estaPago = false;
    String isSubscribedInRevenueCat;

    /**
     * Passed unchanged to every grid adapter showImage builds.
     */
    public String gratis = "";
    boolean searchCategory = false;

    LinearLayoutManager linearLayoutManager;
    LinearLayoutManager mLayoutManager;

    /**
     * Grid adapter, rebuilt by showImage over the whole fotoList each time a page arrives.
     */
    imageAdapterScroll mAdapterScroll;
    /**
     * Adapter for the frame picker, built once in onCreate over framesList.
     */
    imageAdapterScrollFrame mAdapterScrollFrame;

    /**
     * Frame thumbnails in picker order; the index of each entry is the position eleccionFrame maps
     * to a frame method, so the list and that method must change together.
     */
    List<Integer> framesList;

    /**
     * Scroll container around the grid; reaching its exact bottom requests the next page.
     */
    NestedScrollView scroller;

    /**
     * Full-screen spinner shown until the first page arrives, and the smaller spinner shown while
     * a further page loads.
     */
    ProgressBar progressBar;
    ProgressBar progressBarLoad;

    String lafoto;
    /**
     * Size value of the last document in the latest page, handed to the adapter.
     */
    String sizeFoto;

    /**
     * Width text from slot one's dialog, kept as text so sizeLaFoto can parse it again;
     * cambioTamano puts 200 here as a default.
     */
    String valueWidth;
    String valueWidthTwo;
    String valueWidthThree;
    /**
     * Slot four starts with an empty string and slots two and three with null. sizeLaFoto parses a
     * slot's text only while that slot's SizeResize flag is set, and only an accepted dialog entry
     * sets it.
     */
    String valueWidthFour = "";

    /**
     * True keeps the grid visible after each loaded page; showImage hides the grid when it is
     * false.
     */
    boolean gridActivo = true;

    /**
     * Layout params last installed on each slot view. While installed, the drag handlers edit
     * these same objects through getLayoutParams.
     */
    RelativeLayout.LayoutParams layoutParams;
    RelativeLayout.LayoutParams layoutParamsTwo;
    RelativeLayout.LayoutParams layoutParamsThree;
    RelativeLayout.LayoutParams layoutParamsFour;

    /**
     * Scale applied to every entered width, 0.4 until sizeLaFoto replaces it with a parsed value.
     */
    double sizeFotoDouble = 0.4;

    /**
     * Frame picker list, hidden until selectCanvas shows it and hidden again by each frame method
     * that runs a slot block.
     */
    private RecyclerView recyclerViewFrame;
    LinearLayoutManager linearLayoutManagerFrame;

    /**
     * The view both screenshot methods capture, holding the background and the photos.
     */
    View composition;

    /**
     * Tap times of the first image; tt, ttt and tttt are those of the second, third and fourth.
     */
    long t1 = 0;
    long t2 = 0;

    long tt1 = 0;
    long tt2 = 0;

    long ttt1 = 0;
    long ttt2 = 0;

    long tttt1 = 0;
    long tttt2 = 0;

    /**
     * Presses counted toward a double tap, one counter per slot; each runs 0, 1 and back to 0.
     */
    int count = 0;
    int countt = 0;
    int counttt = 0;
    int countttt = 0;

    int ancho;
    int ancho2;
    int ancho3;
    int ancho4;

    int alto;
    int alto2;
    int alto3;
    int alto4;

    /**
     * True once a slot's width dialog accepted a value. sizeLaFoto resizes only slots with this
     * set, and a pinch or cambioTamano sets it back to false.
     */
    boolean SizeResize;
    boolean SizeResize2;
    boolean SizeResize3;
    boolean SizeResize4 = false;

    boolean dedos;
    boolean dedos2;
    boolean dedos3;
    boolean dedos4 = false;

    /**
     * Added to 8 to give the blur radius of the shadow in addBorderToBitmap, 9 pixels at its value
     * of 1.
     */
    int isPressedBorder = 1;

    /**
     * URL of the background last loaded by fotoMain.
     */
    String selectFotoOnResume = "";

    /**
     * True once a picked photo has been decoded; Con blocks the shadow and save actions while it
     * is false, and removeArtwork clears it.
     */
    boolean imageTake = false;

    /**
     * Every image loaded so far; showImage appends each page, so the list keeps growing across
     * pages.
     */
    List<Foto> fotoList;

    /**
     * Millisecond time used in the names of saved and shared files.
     */
    Long time;

    /**
     * Last document of the latest non-empty page. The next showImage starts after it, and null
     * means start from the newest image.
     */
    public DocumentSnapshot lastResult;

    private float FACTOR4 = 1.0f;

    /**
     * Second background layer, visible only when fotoMain is asked to show two images.
     */
    public ImageView imageBackground2;
    /**
     * Pinch detector for slot four.
     */
    ScaleGestureDetector SGD4;

    // Drags the first image; two taps within 300 ms open its resize dialog.
    View.OnTouchListener handlerMover = new View.OnTouchListener() {


        // Moves the view by rewriting its margins rather than its translation, so the position
        // lives in the layout params that sizeLaFoto and addShadow later rebuild.
        @Override
        public boolean onTouch(View view, MotionEvent event) {

            // Raw coordinates are measured on the screen, so they do not shift when the view moves
            // under the finger, as coordinates relative to the view would.
            int x = (int) event.getRawX();
            int y = (int) event.getRawY();
            // Masking drops the pointer index bits; a second finger's down or up then reads as
            // ACTION_POINTER_DOWN or ACTION_POINTER_UP and matches none of the cases.
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) view
                                    .getLayoutParams();

                            // Example: a finger landing at raw x 500 on a view whose left margin
                            // is 200 stores 300, and moving to 560 later puts the margin at 260.
                            xDelta = x - lParams.leftMargin;
                    yDelta = y - lParams.topMargin;

                    // First press of a pair stamps t1 and makes slot one the active slot.
                    if(count == 0){
                        t1 = System.currentTimeMillis();

                        imageUnaActive = true;
                        imageDosActive = false;
                        imageTresActive = false;
                        imageCuatroActive = false;
                    }
                    // Second press of a pair stamps t2; the flags set by the first press stay as
                    // they are.
                    if(count == 1){

                        t2 = System.currentTimeMillis();
                    }

                    // count runs 0, 1, 0, so every two presses make a pair.
                    count = count+1;
                    if(count > 1)
                    {
                        count = 0;
                    }

                    // Presses 200 ms apart open the dialog. After a failed pair t2 keeps its
                    // stamp: with presses at 0, 500 and 700 ms the second press fails with 500,
                    // but the third sets t1 to 700 against the kept t2 of 500 and passes.
                    if( Math.abs(t2-t1)<300 ){

                        // Clearing both stamps and the count starts the next press as a fresh
                        // pair, whose check against a t2 of 0 cannot pass.
                        t2=0;
                        t1=0;
                        count = 0;

                        AbrirSizeResize();
                    }

                    break;
                // Releasing keeps slot one marked active, so later frame and pinch actions still
                // go to it.
                case MotionEvent.ACTION_UP:

                    imageUnaActive = true;
                    imageDosActive = false;
                    imageTresActive = false;
                    imageCuatroActive = false;

                    break;
                // Moves reassert slot one as active in case another slot's flag was set in
                // between.
                case MotionEvent.ACTION_MOVE:


                    imageUnaActive = true;
                    imageDosActive = false;
                    imageTresActive = false;
                    imageCuatroActive = false;





                    // These params are the object installed on the view, so writing them and
                    // calling setLayoutParams moves the view.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view
                            .getLayoutParams();
                    layoutParams.leftMargin = x - xDelta;
                    layoutParams.topMargin = y - yDelta;
                    // Chained assignment stores the same margin in the params and in newX, and
                    // newY on the next line, for later rebuilds.
                    newX = layoutParams.leftMargin = x - xDelta;
                    newY = layoutParams.topMargin = y - yDelta;
                    // Right and bottom margins are zeroed so only the left and top margins decide
                    // where the view sits.
                    layoutParams.rightMargin = 0;
                    layoutParams.bottomMargin = 0;
                    // setLayoutParams requests a new layout, which is what moves the view on
                    // screen.
                    view.setLayoutParams(layoutParams);
                    break;
            }

            // Returning true consumes ACTION_DOWN, which keeps this view receiving the MOVE and UP
            // events of the gesture; it also keeps these touches away from onTouchEvent and its
            // pinch detectors.
            return true;
        }
    };

    /**
     * Drags the second image and marks it active, with its own tap counter countt and tap stamps
     * tt1 and tt2. The drag offsets xDelta and yDelta are shared with the other three handlers.
     */
    View.OnTouchListener handlerMover2 = new View.OnTouchListener() {

        // Same margin-based drag as handlerMover, storing newX2 and newY2 and opening
        // AbrirSizeResize2 on a double tap.
        @Override
        public boolean onTouch(View view, MotionEvent event) {

            int x = (int) event.getRawX();
            int y = (int) event.getRawY();
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) view
                            .getLayoutParams();

                    // Offset of the touch from slot two's margins; the next ACTION_DOWN on any
                    // slot overwrites it.
                    xDelta = x - lParams.leftMargin;
                    yDelta = y - lParams.topMargin;

                    // The first press of a pair stamps tt1 and makes the second image active.
                    if(countt == 0){
                        tt1 = System.currentTimeMillis();

                        imageUnaActive = false;
                        imageDosActive = true;
                        imageTresActive = false;
                        imageCuatroActive = false;
                    }
                    // Second press of the pair; tt1 from the first press stays until a pair
                    // succeeds.
                    if(countt == 1){

                        tt2 = System.currentTimeMillis();
                    }

                    countt = countt+1;
                    if(countt > 1)
                    {
                        countt = 0;
                    }

                    // Same 300 ms window as slot one, and a tt2 kept from a failed pair can pair
                    // with the next first press in the same way.
                    if( Math.abs(tt2-tt1)<300 ){

                        tt2=0;
                        tt1=0;
                        countt = 0;

                        AbrirSizeResize2();
                    }

                    break;
                // Releasing keeps slot two active for later frame and pinch actions.
                case MotionEvent.ACTION_UP:

                    imageUnaActive = false;
                    imageDosActive = true;
                    imageTresActive = false;
                    imageCuatroActive = false;

                    break;
                case MotionEvent.ACTION_MOVE:

                    imageUnaActive = false;
                    imageDosActive = true;
                    imageTresActive = false;
                    imageCuatroActive = false;






                    RelativeLayout.LayoutParams layoutParamsTwo = (RelativeLayout.LayoutParams) view
                            .getLayoutParams();
                    // Chained assignment stores the new margin both in the params and in newX2.
                    newX2 = layoutParamsTwo.leftMargin = x - xDelta;
                    newY2 = layoutParamsTwo.topMargin = y - yDelta;
                    layoutParamsTwo.rightMargin = 0;
                    layoutParamsTwo.bottomMargin = 0;
                    view.setLayoutParams(layoutParamsTwo);
                    break;
            }

            // Consumes the event, so the whole gesture stays with slot two's view.
            return true;
        }
    };

    /**
     * Drags the third image and marks it active, with its own tap counter counttt and stamps ttt1
     * and ttt2. The drag offsets are shared.
     */
    View.OnTouchListener handlerMover3 = new View.OnTouchListener() {

        // Same margin-based drag for slot three, storing newX3 and newY3 and opening
        // AbrirSizeResize3 on a double tap.
        @Override
        public boolean onTouch(View view, MotionEvent event) {

            int x = (int) event.getRawX();
            int y = (int) event.getRawY();
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) view
                            .getLayoutParams();

                    xDelta = x - lParams.leftMargin;
                    yDelta = y - lParams.topMargin;

                    // First press of a pair stamps ttt1 and makes slot three the active slot.
                    if(counttt == 0){
                        ttt1 = System.currentTimeMillis();

                        imageUnaActive = false;
                        imageDosActive = false;
                        imageTresActive = true;
                        imageCuatroActive = false;
                    }
                    // Second press stamps ttt2 for the timing check below.
                    if(counttt == 1){

                        ttt2 = System.currentTimeMillis();
                    }

                    counttt = counttt+1;
                    if(counttt > 1)
                    {
                        counttt = 0;
                    }

                    // Two presses under 300 ms apart open slot three's width dialog and reset the
                    // stamps and counter.
                    if( Math.abs(ttt2-ttt1)<300 ){

                        ttt2=0;
                        ttt1=0;
                        counttt = 0;

                        AbrirSizeResize3();
                    }

                    break;
                // Releasing keeps slot three active.
                case MotionEvent.ACTION_UP:

                    imageUnaActive = false;
                    imageDosActive = false;
                    imageTresActive = true;
                    imageCuatroActive = false;

                    break;
                case MotionEvent.ACTION_MOVE:

                    imageUnaActive = false;
                    imageDosActive = false;
                    imageTresActive = true;
                    imageCuatroActive = false;






                    RelativeLayout.LayoutParams layoutParamsThree = (RelativeLayout.LayoutParams) view
                            .getLayoutParams();
                    // The new margins go into the params and into newX3 and newY3 together.
                    newX3 = layoutParamsThree.leftMargin = x - xDelta;
                    newY3 = layoutParamsThree.topMargin = y - yDelta;
                    layoutParamsThree.rightMargin = 0;
                    layoutParamsThree.bottomMargin = 0;
                    view.setLayoutParams(layoutParamsThree);
                    break;
            }

            return true;
        }
    };

    /**
     * Drags the fourth image and marks it active, with its own tap counter countttt and stamps
     * tttt1 and tttt2. The drag offsets are shared.
     */
    View.OnTouchListener handlerMover4 = new View.OnTouchListener() {

        // Same margin-based drag for slot four, storing newX4 and newY4 and opening
        // AbrirSizeResize4 on a double tap.
        @Override
        public boolean onTouch(View view, MotionEvent event) {

            int x = (int) event.getRawX();
            int y = (int) event.getRawY();
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) view
                            .getLayoutParams();

                    xDelta = x - lParams.leftMargin;
                    yDelta = y - lParams.topMargin;

                    // First press of a pair stamps tttt1 and makes slot four the active slot.
                    if(countttt == 0){
                        tttt1 = System.currentTimeMillis();

                        imageUnaActive = false;
                        imageDosActive = false;
                        imageTresActive = false;
                        imageCuatroActive = true;
                    }
                    // Second press stamps tttt2.
                    if(countttt == 1){

                        tttt2 = System.currentTimeMillis();
                    }

                    countttt = countttt+1;
                    if(countttt > 1)
                    {
                        countttt = 0;
                    }

                    // Presses under 300 ms apart open slot four's width dialog; both stamps and
                    // the counter are cleared first.
                    if( Math.abs(tttt2-tttt1)<300 ){

                        tttt2=0;
                        tttt1=0;
                        countttt = 0;

                        AbrirSizeResize4();
                    }

                    break;
                // Releasing keeps slot four active.
                case MotionEvent.ACTION_UP:

                    imageUnaActive = false;
                    imageDosActive = false;
                    imageTresActive = false;
                    imageCuatroActive = true;

                    break;
                case MotionEvent.ACTION_MOVE:

                    imageUnaActive = false;
                    imageDosActive = false;
                    imageTresActive = false;
                    imageCuatroActive = true;






                    RelativeLayout.LayoutParams layoutParamsFour = (RelativeLayout.LayoutParams) view
                            .getLayoutParams();
                    // The new margins go into the params and into newX4 and newY4 together.
                    newX4 = layoutParamsFour.leftMargin = x - xDelta;
                    newY4 = layoutParamsFour.topMargin = y - yDelta;
                    layoutParamsFour.rightMargin = 0;
                    layoutParamsFour.bottomMargin = 0;
                    view.setLayoutParams(layoutParamsFour);
                    break;
            }

            return true;
        }
    };

    // escala con dos dedos la cuarta foto
    private class ScaleListener4 extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        /**
         * Pinch on slot four, building up the total scale in FACTOR4.
         */
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // A pinch marks the slot as no longer sized by its dialog, so a later sizeLaFoto call
            // leaves this slot alone.
            SizeResize4 = false;
            dedos4 = true;
            // getScaleFactor is the change since the previous event, so multiplying accumulates
            // the total: two events of 1.1 give 1.21.
            FACTOR4 *= detector.getScaleFactor();
            // Clamped to 0.5 through 2.0: 1.8 times 1.25 would be 2.25 and becomes 2.0.
            FACTOR4 = Math.max(0.5f, Math.min(FACTOR4, 2.0f));
            // View scale is drawn around the view's pivot, its centre by default, and leaves the
            // bitmap and the layout size unchanged.
            imgWorkFour.setScaleX(FACTOR4);
            imgWorkFour.setScaleY(FACTOR4);
            return true;
        }
    }

    // escala con dos dedos la tercera foto
    private class ScaleListener3 extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        /**
         * Pinch on slot three, with the same accumulation and clamp as ScaleListener4 applied to
         * FACTOR3.
         */
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Clearing SizeResize3 stops sizeLaFoto from rescaling slot three from its dialog
            // width after a pinch.
            SizeResize3 = false;
            dedos3 = true;
            FACTOR3 *= detector.getScaleFactor();
            // Example: at FACTOR3 0.6 a pinch of 0.75 gives 0.45, which is raised to 0.5.
            FACTOR3 = Math.max(0.5f, Math.min(FACTOR3, 2.0f));
            imgWorkThree.setScaleX(FACTOR3);
            imgWorkThree.setScaleY(FACTOR3);
            return true;
        }
    }

    // escala con dos dedos la segunda foto
    private class ScaleListener2 extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        /**
         * Pinch on slot two, scaling imgWorkTwo through FACTOR2.
         */
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // A pinched slot two is no longer dialog-sized, so sizeLaFoto leaves it alone.
            SizeResize2 = false;
            dedos2 = true;
            FACTOR2 *= detector.getScaleFactor();
            FACTOR2 = Math.max(0.5f, Math.min(FACTOR2, 2.0f));
            imgWorkTwo.setScaleX(FACTOR2);
            imgWorkTwo.setScaleY(FACTOR2);
            return true;
        }
    }

    // escala con dos dedos la primera foto
    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        /**
         * Pinch on slot one; FACTOR persists between gestures, so a new pinch continues from the
         * last scale.
         */
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Clearing SizeResize hands slot one's size over to the pinch until its dialog is
            // accepted again.
            SizeResize = false;
            dedos = true;
            FACTOR *= detector.getScaleFactor();
            FACTOR = Math.max(0.5f, Math.min(FACTOR, 2.0f));
            imgWork.setScaleX(FACTOR);
            imgWork.setScaleY(FACTOR);
            return true;
        }
    }

    /**
     * The whole setup sits in one try whose catch is empty, so a failure partway through leaves
     * the later views, lists and listeners unset.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try{


            super.onCreate(savedInstanceState);

            // Window features must be requested before setContentView adds content; the fullscreen
            // flag hides the status bar.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

                // Purchases is configured before its shared instance is read below to register the
                // update listener.
                Purchases.setDebugLogsEnabled(true);
                Purchases.configure(this, "REVENUECAT_API_KEY");


            setContentView(R.layout.activity_edit);

            // declaracion de algunas variables
            imageBackground = findViewById(R.id.imageBackground);
            imageBackground2 = findViewById(R.id.imageBackground2);
            // The second background layer stays hidden until fotoMain is told to show it.
            imageBackground2.setVisibility(View.GONE);


            // spinner para indicador de carga

            lafoto = getIntent().getStringExtra("lafoto");
            // getStringExtra returns null when the launching intent has no such extra.
            lacategory = getIntent().getStringExtra("lacategory");
            progressBarLoad = findViewById(R.id.progressBarLoad);
            progressBar = findViewById(R.id.progressBar);
            // Stays visible until the first page of images arrives in showImage or the query
            // fails.
            progressBar.setVisibility(View.VISIBLE);


            // obtengo la información de RV
            recyclerViewGrid = findViewById(R.id.recycler_view_grid);
            recyclerViewFrame = findViewById(R.id.recycler_view_frame);
            mLayoutManager = new LinearLayoutManager(this);
            composition = findViewById(R.id.relatives);


                // Every time the SDK delivers purchaser info, the Premium entitlement is checked
                // again, so estaPago follows changes made while the screen is open.
                Purchases.getSharedInstance().setUpdatedPurchaserInfoListener(new UpdatedPurchaserInfoListener() {
                    @Override
                    public void onReceived(@NonNull PurchaserInfo purchaserInfo) {

                        checkForProEntitlement(purchaserInfo);

                    }
                });


            // Handler without arguments binds to the creating thread's looper, here the main
            // thread, so the first page is requested on that thread two seconds after creation.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showImage();
                }
            }, 2000);


            // obtengo la información de firebase
            storageReference = FirebaseStorage.getInstance().getReference("userGallery");


            // controlar el scroller del gridview
            scroller = findViewById(R.id.myScroll);

            // linear layout managers horizontales
            linearLayoutManager = new LinearLayoutManager(Edit.this, LinearLayoutManager.HORIZONTAL, false);
            // This horizontal manager is replaced by the four-column grid manager set on the same
            // list further down, which is the one in effect.
            linearLayoutManagerFrame = new LinearLayoutManager(Edit.this, RecyclerView.HORIZONTAL, false);
            recyclerViewFrame.setLayoutManager(linearLayoutManagerFrame);

            // The frame picker stays hidden until selectCanvas toggles it on.
            recyclerViewFrame.setVisibility(View.GONE);
            framesList = new ArrayList<>();
            // Order matters: each drawable's index is the position eleccionFrame maps to a frame
            // method, so index 0 is the shadow and index 23, the last of 24 entries, removes the
            // frame.
            framesList.add(R.drawable.bswhadow);
            framesList.add(R.drawable.bnegro);
            framesList.add(R.drawable.bblanco);
            framesList.add(R.drawable.bfloatblack);
            framesList.add(R.drawable.bfloatwhite);
            framesList.add(R.drawable.boakframeblanco);
            framesList.add(R.drawable.boakframe);
            framesList.add(R.drawable.bfloatwood);
            framesList.add(R.drawable.bfloatwood_blanco);
            framesList.add(R.drawable.bfloat_silver);
            framesList.add(R.drawable.bfloat_silver_white);
            framesList.add(R.drawable.bfloat_golden);
            framesList.add(R.drawable.bblackwhite);
            framesList.add(R.drawable.bwhitekwhite);
            framesList.add(R.drawable.bmetal);
            framesList.add(R.drawable.bgst_ives_frame);
            framesList.add(R.drawable.bgreywood);
            framesList.add(R.drawable.bbrounrustic);
            framesList.add(R.drawable.bgrayrustic);
            framesList.add(R.drawable.bwhiteage);
            framesList.add(R.drawable.bwoodclaro);
            framesList.add(R.drawable.bwood);
            framesList.add(R.drawable.bwoodold);
            framesList.add(R.drawable.noframe);
            mAdapterScrollFrame = new imageAdapterScrollFrame(Edit.this, framesList);


            // A fixed size lets RecyclerView skip measuring itself again when adapter contents
            // change.
            recyclerViewGrid.setHasFixedSize(true);
            recyclerViewFrame.setHasFixedSize(true);

            // GridLayoutManager formats items into a grid
            recyclerViewGrid.setLayoutManager(new GridLayoutManager(Edit.this, 4));
            // Four columns in both lists; this call replaces the horizontal manager set on the
            // frame list earlier.
            recyclerViewFrame.setLayoutManager(new GridLayoutManager(Edit.this, 4));

            // setup the adapter
            recyclerViewGrid.setAdapter(mAdapterScroll);
            // mAdapterScroll is still null when the grid receives it above; showImage creates the
            // adapter and sets it on the grid when a page arrives.
            recyclerViewFrame.setAdapter(mAdapterScrollFrame);

            // lista de fotos
            fotoList = new ArrayList<>();



            // al llegar al final del scroll carga más imágenes
            if (scroller != null) {
                // Runs on every scroll change and loads the next page only when the scroll sits
                // exactly at the bottom.
                scroller.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        try {
                            // Bottom is reached when scrollY equals content height minus viewport
                            // height: content 3000 and viewport 1200 trigger at 1800. With no
                            // child, getChildAt returns null and the catch absorbs the resulting
                            // NullPointerException.
                            if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                                progressBarLoad.setVisibility(View.VISIBLE);
                                // More pages load only after showImage has run once; otherwise the
                                // spinner just shown is hidden again.
                                if (queryDefault == true) {
                                    showImage();
                                } else {
                                    progressBarLoad.setVisibility(View.GONE);
                                }
                            }
                        } catch (NullPointerException e) {

                        }
                    }
                });
            }

            // permiso de escritura en el almacenamiento externo
            isWriteStoragePermissionGranted();

            // controlador para manipular los touchs en la image
            SGD = new ScaleGestureDetector(this, new ScaleListener());
            // One detector per slot; onTouchEvent decides which of them receives each event.
            SGD2 = new ScaleGestureDetector(this, new ScaleListener2());
            SGD3 = new ScaleGestureDetector(this, new ScaleListener3());
            SGD4 = new ScaleGestureDetector(this, new ScaleListener4());

            imgWork = findViewById(R.id.imgWork);

            // Each slot's drag listener is also what sets that slot's active flag, so a photo
            // becomes the target of frames and pinches by being touched.
            imgWork.setOnTouchListener(handlerMover);

            imgWorkTwo = findViewById(R.id.imgWorkTwo);
            imgWorkTwo.setOnTouchListener(handlerMover2);

            imgWorkThree = findViewById(R.id.imgWorkThree);
            imgWorkThree.setOnTouchListener(handlerMover3);

            imgWorkFour = findViewById(R.id.imgWorkFour);
            imgWorkFour.setOnTouchListener(handlerMover4);


            // menu en el button galery
            BottomNavigationView navigationButtonMenu = findViewById(R.id.navigation);

            MenuItem menuItem;
            Menu menu = navigationButtonMenu.getMenu();

            // The first bar item starts unchecked, so no action looks selected on entry.
            menuItem = menu.getItem(0);
            menuItem.setChecked(false);


            // Each bar item runs its action and returns true, which also marks that item as
            // selected in the bar.
            navigationButtonMenu.setOnNavigationItemSelectedListener(
                    new BottomNavigationView.OnNavigationItemSelectedListener() {
                        @Override
                        public boolean onNavigationItemSelected(@NonNull  MenuItem item) {
                            switch (item.getItemId()) {

                                // Shadow item: once a photo is loaded, toggles the frame picker;
                                // before that Con only shows a toast.
                                case R.id.shadow:

                                    Con();
                                    if (control) {
                                        ControlUnaSombra();

                                    }


                                    return true;

                                case R.id.select:


                                    // Select item: appends the next page of images to the grid, or
                                    // the first page if none has loaded.
                                    showImage();


                                    return true;

                                case R.id.crop:


                                    // Checked from the most photos down: with fotoUsando3 set the
                                    // four-slot dialog opens, and with no flag set the gallery
                                    // opens for slot one.
                                    if (fotoUsando3) {
                                        AbroCuartaFoto();
                                    } else if (fotoUsando2) {
                                        AbroTerceraFoto();

                                    } else if (fotoUsando1) {
                                        AbroSegundaFoto();


                                    } else {
                                        openGallery();
                                        // Set as soon as the gallery opens, whether or not the
                                        // user picks a photo, so the next press opens the
                                        // two-photo dialog.
                                        fotoUsando1 = true;

                                    }



                                    return true;


                                case R.id.save:

                                    Con();
                                    if (control) {

                                        // Before the frame picker has ever been toggled, save
                                        // shows a prompt and opens it; the next save press goes
                                        // ahead.
                                        if (!noShadow) {


                                            Toast.makeText(Edit.this, "Why not add a frame to your artwork?", Toast.LENGTH_LONG).show();
                                            ControlUnaSombra();


                                        } else {
                                            // Android 10 and later save through MediaStore in
                                            // takeScreenshot; older versions write a file in
                                            // takeScreenshotmenos.
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                                                takeScreenshot();


                                            } else {


                                                takeScreenshotmenos();


                                            }


                                        }



                                    }


                                    return true;

                                case R.id.more:


                                    selectMore();


                                    return true;



                            }
                            // Any other item is accepted and selected too.
                            return true;
                        }
                    }
            );

        }catch (Exception ex){

        }


    }

    /**
     * Updates premium state from purchaser info: isSubscribedInRevenueCat records an active
     * entitlement, and estaPago mirrors its active state.
     */
    private void checkForProEntitlement(PurchaserInfo purchaserInfo) {
        EntitlementInfo entitlement = purchaserInfo.getEntitlements().get("Premium");


        if (entitlement != null && entitlement.isActive()) {
            isSubscribedInRevenueCat = "existe";
        }

    // estaPago follows the entitlement only when one exists; without it the flag keeps its
    // previous value, false at start.
    if (entitlement != null) {
        if (Objects.requireNonNull(purchaserInfo.getEntitlements().get("Premium")).isActive()) {
            estaPago = true;
            Log.d("aqui", "activo");

        } else {
            estaPago = false;
            Log.d("aqui", "no activo");

        }

    }


    }


    // seleccionar elementos del dialog
    private void selectMore() {

        // definimos el builder para mostrar opciones en un dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(Edit.this);

        // Mostrar titulo del dialogo
        builder.setTitle(null)
                // los items los obtenemos de "more" como array y representamos el array con setItems
                .setItems(R.array.more, new DialogInterface.OnClickListener() {
                    // Item indices 0 to 4 follow the order of the more array resource; any other
                    // index does nothing.
                    public void onClick(DialogInterface dialog, int which) {

                        if (which == 0) {

                            GotoPremium();

                        } else if (which == 1) {

                            Feedback();


                        } else if (which == 2) {
                            Faq();
                        } else if (which == 3) {
                            rateApp();


                        }else if (which == 4) {
                            openFramedArt();


                        }

                    }


                });


        // mostramos el dialogo
        AlertDialog dialog = builder.create();
        dialog.show();
    }


    /**
     * Refreshes widthDisplay and widthDisplaySize from the default display; the width dialogs,
     * sizeLaFoto and onActivityResult call it before converting widths.
     */
    public void tamanoDisplay() {

        DisplayMetrics displayMetrics = new DisplayMetrics();

        WindowManager windowManager = getWindowManager();

        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        widthDisplay = displayMetrics.widthPixels;
        // Integer division: 1440 gives 14 and 1080 gives 10.
        widthDisplaySize = widthDisplay / 100;

    }



    /**
     * Shows a chosen background: hides the grid, loads the first URL into the main layer, and
     * either shows the second layer and loads the second URL into it or hides it.
     */
    public void fotoMain(String imageUrl, String imageUrl2, boolean conFoto2) {

        recyclerViewGrid.setVisibility(View.GONE);

        // Glide loads asynchronously; with DiskCacheStrategy.ALL it caches both the downloaded
        // data and the decoded result, so loading the same URL again can skip the network.
        Glide.with(this).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageBackground);
        if(conFoto2 == true) {
            imageBackground2.setVisibility(View.VISIBLE);

            Glide.with(this)
                    .load(imageUrl2)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageBackground2);
        }else{
            imageBackground2.setVisibility(View.GONE);
        }


        // Remembered as the last background URL.
        selectFotoOnResume = imageUrl;



    }

    /**
     * Maps a frame picker position to its frame method; positions follow framesList, and any value
     * outside 0 to 23 does nothing.
     */
    public void eleccionFrame(Integer posicion) {



        // posicion is an Integer compared with int literals, so it is unboxed here and a null
        // value throws NullPointerException.
        if (posicion == 0) {

            addShadow();
        }
        else if (posicion == 1) {

            addCanvasBlack();

        }else  if (posicion == 2){
            addCanvasWhite();

        }else  if (posicion == 3){
            addFloatBlack();

        }else  if (posicion == 4){
            addFloatWhite();

        }else  if (posicion == 5){
            addFloatWoodFinoBlanco();

        }else  if (posicion == 6){
            addFloatWoodFino();

        }else  if (posicion == 7){
            addFloatWood();

        }else  if (posicion == 8){
            addFloatWoodBlanco();

        }else  if (posicion == 9){
            addFloatSilver();

        }else  if (posicion == 10){
            addFloatSilverWhite();

        }else  if (posicion == 11){
            addFloatGolden();

        }else  if (posicion == 12){
            addBlackWhite();

        }else  if (posicion == 13){
            addWhiteWhite();
        }else  if (posicion == 14){
            addMetal();
        }else  if (posicion == 15){
            addIves();
        }else  if (posicion == 16){
            addGreyWood();
        }else  if (posicion == 17){
            addRusticBrow();
        }else  if (posicion == 18){
            addRusticGrey();
        }else  if (posicion == 19){
            addWhiteAged();
        }else  if (posicion == 20){
            addWoodClaro();
        }else  if (posicion == 21){
            addWood();
        }else  if (posicion == 22){
            addWoodII();
        } else if (posicion == 23){
            // The last picker entry puts each active slot's unframed copy back.
            quitarShadow();

        }


    }



    // Metodo para el cambio de tamaño del bitmap
    public static Bitmap scaleBitmap(Bitmap bitmap, int wantedWidth, int wantedHeight) {
        // A wanted width or height of 0 or less makes createBitmap throw IllegalArgumentException;
        // every caller in this class swallows it in its catch, leaving the slot unchanged.
        Bitmap output = Bitmap.createBitmap(wantedWidth, wantedHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Matrix m = new Matrix();
        // Separate x and y factors, so a target of another shape stretches the picture: 1200 by
        // 800 into 600 by 600 scales by 0.5 across and 0.75 down.
        m.setScale((float) wantedWidth / bitmap.getWidth(), (float) wantedHeight / bitmap.getHeight());
        // FILTER_BITMAP_FLAG blends neighbouring pixels while scaling instead of picking the
        // nearest one.
        canvas.drawBitmap(bitmap, m, new Paint(Paint.FILTER_BITMAP_FLAG));

        // The source bitmap is left as it was; the caller owns both the source and the new output.
        return output;
    }

    /**
     * Rescales every slot whose width came from its dialog to a new sizeFotoDouble, keeping each
     * slot where it was dragged.
     */
    public void sizeLaFoto(String valueOfProgres) {


            // Refreshes widthDisplaySize before the width formulas, outside the try.
            tamanoDisplay();

        try {

            // A value that fails to parse throws before sizeFotoDouble changes, and the catch
            // leaves every slot as it was. With 0.5, a 50 cm width on a 1080-pixel screen becomes
            // 50 × 0.5 × 1 × 10 = 250 pixels.
            sizeFotoDouble = Double.parseDouble(valueOfProgres);

            // Slots sized by cambioTamano or a pinch have SizeResize false and keep their size; a
            // slot cleared by removeArtwork has a null bitmap and is skipped.
            if (rescaledMyBitmap != null && SizeResize == true) {


                // Reparses the stored dialog text with the slot's unit, so only sizeFotoDouble
                // changes between calls.
                dWidth = Double.parseDouble(valueWidth) * sizeFotoDouble * medida * widthDisplaySize;


                newheight = ((double) bmp.getHeight() / (double) bmp.getWidth()) * dWidth;


                imageSizeNew = (int) dWidth;

                rescaledMyBitmap = scaleBitmap(bmp, imageSizeNew, (int) newheight);

                // A second scaled copy stays unframed for quitarShadow.
                rescaledMyBitmapNew = scaleBitmap(bmp, imageSizeNew, (int) newheight);

                ancho = imageSizeNew;
                alto = (int) newheight;

                imgWork.setImageBitmap(rescaledMyBitmap);
                layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);


                // The drag position is copied back as margins on the fresh params, so the resize
                // does not move the photo.
                layoutParams.setMargins(newX, newY, 0, 0);


                imgWork.setLayoutParams(layoutParams);

            }

            // An exception in any slot ends the try, so slots after it are not resized.
            if (rescaledMyBitmapTwo != null && SizeResize2 == true) {
                dWidth2 = Double.parseDouble(valueWidthTwo) * sizeFotoDouble * medida2 * widthDisplaySize;


                newheight2 = ((double) bmpTwo.getHeight() / (double) bmpTwo.getWidth()) * dWidth2;


                imageSizeNew2 = (int) dWidth2;

                rescaledMyBitmapTwo = scaleBitmap(bmpTwo, imageSizeNew2, (int) newheight2);
                rescaledMyBitmapNewTwo = scaleBitmap(bmpTwo, imageSizeNew2, (int) newheight2);

                ancho2 = imageSizeNew2;
                alto2 = (int) newheight2;

                imgWorkTwo.setImageBitmap(rescaledMyBitmapTwo);
                layoutParamsTwo = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                layoutParamsTwo.setMargins(newX2, newY2, 0, 0);


                imgWorkTwo.setLayoutParams(layoutParamsTwo);

            }

            if (rescaledMyBitmapThree != null && SizeResize3 == true) {
                dWidth3 = Double.parseDouble(valueWidthThree) * sizeFotoDouble * medida3 * widthDisplaySize;


                newheight3 = ((double) bmpThree.getHeight() / (double) bmpThree.getWidth()) * dWidth3;


                imageSizeNew3 = (int) dWidth3;

                rescaledMyBitmapThree = scaleBitmap(bmpThree, imageSizeNew3, (int) newheight3);
                rescaledMyBitmapNewThree = scaleBitmap(bmpThree, imageSizeNew3, (int) newheight3);

                ancho3 = imageSizeNew3;
                alto3 = (int) newheight3;

                imgWorkThree.setImageBitmap(rescaledMyBitmapThree);
                layoutParamsThree = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                layoutParamsThree.setMargins(newX3, newY3, 0, 0);


                imgWorkThree.setLayoutParams(layoutParamsThree);

            }

            if (rescaledMyBitmapFour != null && SizeResize4 == true) {
                dWidth4 = Double.parseDouble(valueWidthFour) * sizeFotoDouble * medida4 * widthDisplaySize;


                newheight4 = ((double) bmpFour.getHeight() / (double) bmpFour.getWidth()) * dWidth4;


                imageSizeNew4 = (int) dWidth4;

                rescaledMyBitmapFour = scaleBitmap(bmpFour, imageSizeNew4, (int) newheight4);
                rescaledMyBitmapNewFour = scaleBitmap(bmpFour, imageSizeNew4, (int) newheight4);

                ancho4 = imageSizeNew4;
                alto4 = (int) newheight4;

                imgWorkFour.setImageBitmap(rescaledMyBitmapFour);
                layoutParamsFour = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParamsFour.setMargins(newX4, newY4, 0, 0);


                imgWorkFour.setLayoutParams(layoutParamsFour);

            }

        }catch (Exception ex){}

    }
	public void AbrirSizeResize (){
		// widthDisplaySize must be current before the Done handler turns the typed width into
		// pixels.
		tamanoDisplay();
		// The try covers building and showing the dialog only; the click handlers run later,
		// outside it.
		try {
			final String[] items = {"Centimeters", "Inches"};
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("Piece width:");
			// Not cancelable: back and outside taps do nothing, so only Done or No size closes the
			// dialog.
			builder.setCancelable(false);
			final EditText input = new EditText(this);
			input.setHint(" Enter image width ");
			// Number input without sign or decimal flags, so the field accepts digits only.
			input.setInputType(InputType.TYPE_CLASS_NUMBER);
			builder.setSingleChoiceItems(items,tipoMedida, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int item) {
					// The list preselects the unit in force (Centimeters at first), so a reopened
					// dialog shows the unit its value will be read in. tipoMedida is written only
					// when an item is tapped.
					tipoMedida = item;
				}
			});
			builder.setView(input);
			// Done validates the text; every rejection shows a toast and opens a fresh dialog,
			// since pressing a button has already closed this one.
			builder.setPositiveButton("Done", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {

					valueWidth = input.getText().toString();
					// Empty text or exactly 0 is refused; 00 passes this test and is refused
					// further down by the minimum.
					if(valueWidth.matches("") || valueWidth.matches("0")){
						Toast.makeText(Edit.this, "Enter image width", Toast.LENGTH_SHORT).show();
						AbrirSizeResize();
					}
					else if(valueWidth.length()>=4){
						// Four or more digits are refused before parsing, whatever the unit, so
						// parseInt never sees a value above 999.
						Toast.makeText(Edit.this, "Max width 300 cm's", Toast.LENGTH_SHORT).show();
						AbrirSizeResize();
					}
					else {
						// Centimetres accept 10 through 301 and inches 5 through 119; medida is
						// set for the branch taken before its range checks run.
						if(tipoMedida == 0) {
							medida = 1;
							int valu = Integer.parseInt(valueWidth);
							if(valu>301) {
								Toast.makeText(Edit.this, "Max width 300 cm's", Toast.LENGTH_SHORT).show();
								AbrirSizeResize();
								return;
							}
							else if(valu<10) {
								Toast.makeText(Edit.this, "Min width 10 cm's", Toast.LENGTH_SHORT).show();
								AbrirSizeResize();
								return;
							}
						}
						else {
							medida = 2.54;
							int valu = Integer.parseInt(valueWidth);
							// Inch values from 120 to 999 reopen the dialog; 119 passes.
							if(valu>119) {
								Toast.makeText(Edit.this, "Max width 118 inches", Toast.LENGTH_SHORT).show();
								AbrirSizeResize();
								return;
							}
							else if(valu<5) {
								Toast.makeText(Edit.this, "Min width 5 inches", Toast.LENGTH_SHORT).show();
								AbrirSizeResize();
								return;
							}
						}

						if (valueWidth.matches("")) {
							Toast.makeText(Edit.this, "Enter image width", Toast.LENGTH_SHORT).show();
							AbrirSizeResize();

						}
						else{

							// Example: 20 inches on a 1080-pixel screen gives 20 × 0.4 × 2.54 × 10
							// = 203.2, so the photo is 203 pixels wide.
							dWidth = Double.parseDouble(valueWidth) * sizeFotoDouble * medida * widthDisplaySize;

							imageSizeNew = (int)dWidth;
							// Height from the source ratio: a 3000 by 4000 portrait at 203.2 wide
							// gives about 270.9, truncated to 270 when scaled.
							newheight = bmp.getHeight()/(double)bmp.getWidth()*dWidth;

							rescaledMyBitmap = scaleBitmap(bmp, imageSizeNew, (int)newheight);
							rescaledMyBitmapNew = scaleBitmap(bmp, imageSizeNew, (int)newheight);
							ancho = imageSizeNew;
							alto = (int)newheight;

							imgWork.setImageBitmap(rescaledMyBitmap);
							// Fresh params carry no margins, so the photo returns to the layout's
							// top-left corner; newX and newY still hold the old drag position,
							// which sizeLaFoto reapplies.
							layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
									RelativeLayout.LayoutParams.WRAP_CONTENT);
							imgWork.setLayoutParams(layoutParams);

							// Marks the slot as dialog-sized, so later sizeLaFoto calls follow
							// scale changes for it.
							SizeResize = true;
						}
					}
				}
			});
			// No size closes the dialog and keeps the slot's current size, the half-screen default
			// right after a fresh pick.
			builder.setNegativeButton("No size", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int id) {

				}
			});
			builder.show();

		} catch (Exception e) {
		}

	}
	////////SIZE DOS

	public void AbrirSizeResize2 (){
		// Same dialog as AbrirSizeResize for slot two, reading tipoMedida2 and writing
		// valueWidthTwo, medida2 and dWidth2.
		tamanoDisplay();
		try {
			final String[] items = {"Centimeters", "Inches"};
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("Piece width:");
			builder.setCancelable(false);
			final EditText input = new EditText(this);
			input.setHint(" Enter image width ");
			input.setInputType(InputType.TYPE_CLASS_NUMBER);
			builder.setSingleChoiceItems(items,tipoMedida2, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int item) {
					// Only a tap changes tipoMedida2; pressing Done without a tap keeps the unit
					// shown as preselected.
					tipoMedida2 = item;
				}
			});
			builder.setView(input);
			builder.setPositiveButton("Done", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// medida2 is set from the unit before any check, so even an empty entry
					// switches the multiplier to the chosen unit.
					if (tipoMedida2 == 0) {
						medida2 = 1;
					}
					else {
						medida2 = 2.54;
					}
					valueWidthTwo = input.getText().toString();
					//Condicional
					if(valueWidthTwo.matches("") || valueWidthTwo.matches("0")){
						Toast.makeText(Edit.this, "Enter image width", Toast.LENGTH_SHORT).show();
						AbrirSizeResize2();
					}
					else if(valueWidthTwo.length()>=4){
						// Four digits are refused before the unit check, with the centimetre
						// message in both units.
						Toast.makeText(Edit.this, "Max width 300 cm's", Toast.LENGTH_SHORT).show();
						AbrirSizeResize2();
					}
					else {
						if(tipoMedida2 == 0) {
							medida2 = 1;
							int valu = Integer.parseInt(valueWidthTwo);
							if(valu>301) {
								Toast.makeText(Edit.this, "Max width 300 cm's", Toast.LENGTH_SHORT).show();
								AbrirSizeResize2();
								return;
							}
							else if(valu<10) {
								Toast.makeText(Edit.this, "Min width 10 cm's", Toast.LENGTH_SHORT).show();
								AbrirSizeResize2();
								return;
							}
						}
						else {
							medida2 = 2.54;

							int valu = Integer.parseInt(valueWidthTwo);
							if(valu>119) {
								Toast.makeText(Edit.this, "Max width 118 inches", Toast.LENGTH_SHORT).show();
								AbrirSizeResize2();
								return;
							}
							else if(valu<5) {
								Toast.makeText(Edit.this, "Min width 5 inches", Toast.LENGTH_SHORT).show();
								AbrirSizeResize2();
								return;
							}
						}


						if (valueWidthTwo.matches("")) {
							Toast.makeText(Edit.this, "Enter image width", Toast.LENGTH_SHORT).show();
							AbrirSizeResize2();

						}
						else{

							// Example: 120 cm on a 720-pixel screen gives 120 × 0.4 × 1 × 7 = 336
							// pixels.
							dWidth2 = Double.parseDouble(valueWidthTwo) * sizeFotoDouble * medida2 * widthDisplaySize;

							imageSizeNew2 = (int)dWidth2;
							// Uses bmpTwo, which onActivityResult fills before opening this
							// dialog.
							newheight2 = bmpTwo.getHeight()/(double)bmpTwo.getWidth()*dWidth2;

							rescaledMyBitmapTwo = scaleBitmap(bmpTwo, imageSizeNew2, (int)newheight2);
							rescaledMyBitmapNewTwo = scaleBitmap(bmpTwo, imageSizeNew2, (int)newheight2);
							ancho2 = imageSizeNew2;
							alto2 = (int)newheight2;

							imgWorkTwo.setImageBitmap(rescaledMyBitmapTwo);
							layoutParamsTwo = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
									RelativeLayout.LayoutParams.WRAP_CONTENT);
							// Fresh params without margins put slot two at the top-left corner
							// until it is dragged.
							imgWorkTwo.setLayoutParams(layoutParamsTwo);

							// Slot two now follows later sizeLaFoto calls.
							SizeResize2 = true;
						}
					}
				}
			});
			builder.setNegativeButton("No size", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int id) {

				}
			});
			builder.show();

		} catch (Exception e) {
		}

	}

	////////SIZE TRES
	public void AbrirSizeResize3 (){
		// Same dialog for slot three, reading tipoMedida3 and writing valueWidthThree, medida3 and
		// dWidth3.
		tamanoDisplay();
		try {
			final String[] items = {"Centimeters", "Inches"};
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("Piece width:");
			builder.setCancelable(false);
			final EditText input = new EditText(this);
			input.setHint(" Enter image width ");
			input.setInputType(InputType.TYPE_CLASS_NUMBER);
			builder.setSingleChoiceItems(items,tipoMedida3, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int item) {
					tipoMedida3 = item;
				}
			});
			builder.setView(input);
			builder.setPositiveButton("Done", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// medida3 follows the chosen unit before validation.
					if (tipoMedida3 == 0) {
						medida3 = 1;
					}
					else {
						medida3 = 2.54;
					}
					valueWidthThree = input.getText().toString();

					//Condicional
					if(valueWidthThree.matches("") || valueWidthThree.matches("0")){
						Toast.makeText(Edit.this, "Enter image width", Toast.LENGTH_SHORT).show();
						AbrirSizeResize3();
					}
					else if(valueWidthThree.length()>=4){
						Toast.makeText(Edit.this, "Max width 300 cm's", Toast.LENGTH_SHORT).show();
						AbrirSizeResize3();
					}
					else {
						if(tipoMedida3 == 0) {
							medida3 = 1;
							int valu = Integer.parseInt(valueWidthThree);
							// Centimetre values from 302 to 999 and below 10 reopen the dialog.
							if(valu>301) {
								Toast.makeText(Edit.this, "Max width 300 cm's", Toast.LENGTH_SHORT).show();
								AbrirSizeResize3();
								return;
							}
							else if(valu<10) {
								Toast.makeText(Edit.this, "Min width 10 cm's", Toast.LENGTH_SHORT).show();
								AbrirSizeResize3();
								return;
							}
						}
						else {
							medida3 = 2.54;
							int valu = Integer.parseInt(valueWidthThree);
							if(valu>119) {
								Toast.makeText(Edit.this, "Max width 118 inches", Toast.LENGTH_SHORT).show();
								AbrirSizeResize3();
								return;
							}
							else if(valu<5) {
								Toast.makeText(Edit.this, "Min width 5 inches", Toast.LENGTH_SHORT).show();
								AbrirSizeResize3();
								return;
							}
						}


						if (valueWidthThree.matches("")) {
							Toast.makeText(Edit.this, "Enter image width", Toast.LENGTH_SHORT).show();
							AbrirSizeResize3();

						}
						else{

							// Same formula as slot one: 30 inches on a 1080-pixel screen gives 30
							// × 0.4 × 2.54 × 10 = 304.8, so 304 pixels.
							dWidth3 = Double.parseDouble(valueWidthThree) * sizeFotoDouble * medida3 * widthDisplaySize;

							imageSizeNew3 = (int)dWidth3;
							newheight3 = bmpThree.getHeight()/(double)bmpThree.getWidth()*dWidth3;

							rescaledMyBitmapThree = scaleBitmap(bmpThree, imageSizeNew3, (int)newheight3);
							rescaledMyBitmapNewThree = scaleBitmap(bmpThree, imageSizeNew3, (int)newheight3);
							ancho3 = imageSizeNew3;
							alto3 = (int)newheight3;

							imgWorkThree.setImageBitmap(rescaledMyBitmapThree);
							layoutParamsThree = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
									RelativeLayout.LayoutParams.WRAP_CONTENT);
							imgWorkThree.setLayoutParams(layoutParamsThree);

							// Slot three now follows later sizeLaFoto calls.
							SizeResize3 = true;
						}
					}
				}
			});
			builder.setNegativeButton("No size", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int id) {

				}
			});
			builder.show();

		} catch (Exception e) {
		}

	}

	////////SIZE CUARTO
	public void AbrirSizeResize4 (){
		// Same dialog for slot four, reading tipoMedida4 and writing valueWidthFour, medida4 and
		// dWidth4.
		tamanoDisplay();
		try {
			final String[] items = {"Centimeters", "Inches"};
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("Piece width:");
			builder.setCancelable(false);
			final EditText input = new EditText(this);
			input.setHint(" Enter image width ");
			input.setInputType(InputType.TYPE_CLASS_NUMBER);
			builder.setSingleChoiceItems(items,tipoMedida4, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int item) {
					tipoMedida4 = item;
				}
			});
			builder.setView(input);
			builder.setPositiveButton("Done", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// medida4 follows the chosen unit before validation.
					if (tipoMedida4 == 0) {
						medida4 = 1;
					}
					else {
						medida4 = 2.54;
					}
					valueWidthFour = input.getText().toString();

					//Condicional
					if(valueWidthFour.matches("") || valueWidthFour.matches("0")){
						Toast.makeText(Edit.this, "Enter image width", Toast.LENGTH_SHORT).show();
						AbrirSizeResize4();
					}
					else if(valueWidthFour.length()>=4){
						Toast.makeText(Edit.this, "Max width 300 cm's", Toast.LENGTH_SHORT).show();
						AbrirSizeResize4();
					}
					else {
						if(tipoMedida4 == 0) {
							medida4 = 1;
							int valu = Integer.parseInt(valueWidthFour);
							if(valu>301) {
								Toast.makeText(Edit.this, "Max width 300 cm's", Toast.LENGTH_SHORT).show();
								AbrirSizeResize4();
								return;
							}
							else if(valu<10) {
								Toast.makeText(Edit.this, "Min width 10 cm's", Toast.LENGTH_SHORT).show();
								AbrirSizeResize4();
								return;
							}
						}
						else {
							medida4 = 2.54;
							int valu = Integer.parseInt(valueWidthFour);
							// Inch values from 120 to 999 reopen the dialog, as for the other
							// slots.
							if(valu>119) {
								Toast.makeText(Edit.this, "Max width 118 inches", Toast.LENGTH_SHORT).show();
								AbrirSizeResize4();
								return;
							}
							else if(valu<5) {
								Toast.makeText(Edit.this, "Min width 5 inches", Toast.LENGTH_SHORT).show();
								AbrirSizeResize4();
								return;
							}
						}

						if (valueWidthFour.matches("")) {
							Toast.makeText(Edit.this, "Enter image width", Toast.LENGTH_SHORT).show();
							AbrirSizeResize4();

						}
						else{

							// Same formula as the other slots, from the slot's own text and unit
							// and the shared sizeFotoDouble.
							dWidth4 = Double.parseDouble(valueWidthFour) * sizeFotoDouble * medida4 * widthDisplaySize;

							imageSizeNew4 = (int)dWidth4;
							newheight4 = bmpFour.getHeight()/(double)bmpFour.getWidth()*dWidth4;

							rescaledMyBitmapFour = scaleBitmap(bmpFour, imageSizeNew4, (int)newheight4);
							rescaledMyBitmapNewFour = scaleBitmap(bmpFour, imageSizeNew4, (int)newheight4);
							ancho4 = imageSizeNew4;
							alto4 = (int)newheight4;

							imgWorkFour.setImageBitmap(rescaledMyBitmapFour);
							layoutParamsFour = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
									RelativeLayout.LayoutParams.WRAP_CONTENT);
							imgWorkFour.setLayoutParams(layoutParamsFour);

							// Slot four now follows later sizeLaFoto calls.
							SizeResize4 = true;
						}
					}
				}
			});
			builder.setNegativeButton("No size", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int id) {

				}
			});
			builder.show();

		} catch (Exception e) {
		}

	}

	////Elige que foto cambiar o quita una
	public void AbroSegundaFoto() {
		// Set when the dialog opens, so the next crop press goes to the three-photo dialog even if
		// this one is dismissed.
		fotoUsando2 = true;
		try {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			// Item 0 replaces slot one, item 1 fills slot two and item 2 removes all artwork;
			// labels come from the upolad_array resource.
			builder.setTitle("Upload an artwork").setItems(R.array.upolad_array, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					switch (which)
					{
						case 0:
							// Set before opening the gallery, because onActivityResult reads it
							// when the picked photo comes back.
							fotoAcambiar = 1;
							openGallery();
							break;
						case 1:
							fotoAcambiar = 2;
							openGallery();
							break;
						case 2:
							removeArtwork();
							break;
					}
				}
			});
			builder.create().show();
		} catch (Exception e) {
		}

	}
	////Elige que foto cambiar o quita una
	public void AbroTerceraFoto() {
		// Three-photo version: items 0 to 2 fill slots one to three and item 3 removes all
		// artwork; the next crop press goes to AbroCuartaFoto.
		fotoUsando3 = true;
		try {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("Upload an artwork").setItems(R.array.upolad_arrayTwo, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					switch (which)
					{
						case 0:
							fotoAcambiar = 1;
							openGallery();
							break;
						case 1:
							fotoAcambiar = 2;
							openGallery();
							break;
						case 2:
							fotoAcambiar = 3;
							openGallery();
							break;
						case 3:
							removeArtwork();
							break;
					}
				}
			});
			builder.create().show();
		} catch (Exception e) {
		}

	}

    public void AbroCuartaFoto() {
            // Keeps all three flags set, so every later crop press comes back here until
            // removeArtwork clears them.
            fotoUsando1 = true;
            fotoUsando2 = true;
            fotoUsando3 = true;

            try {
                // The first call shows the upolad_arrayThree labels and every later call the
                // upolad_arrayFourth labels; both map items 0 to 3 to slots one to four and item 4
                // to removal.
                if (ultimo) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("Upload an artwork").setItems(R.array.upolad_arrayFourth,
                            (dialog, which) -> {
                                switch (which) {
                                    case 0:
                                        fotoAcambiar = 1;
                                        openGallery();
                                        break;
                                    case 1:
                                        fotoAcambiar = 2;
                                        openGallery();
                                        break;
                                    case 2:
                                        fotoAcambiar = 3;
                                        openGallery();
                                        break;
                                    case 3:
                                        fotoAcambiar = 4;
                                        openGallery();
                                        break;
                                    case 4:
                                        removeArtwork();
                                        break;
                                }
                            });
                    builder.create().show();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("Upload an artwork").setItems(R.array.upolad_arrayThree,
                            (dialog, which) -> {
                                switch (which) {
                                    case 0:
                                        fotoAcambiar = 1;
                                        openGallery();
                                        break;
                                    case 1:
                                        fotoAcambiar = 2;
                                        openGallery();
                                        break;
                                    case 2:
                                        fotoAcambiar = 3;
                                        openGallery();
                                        break;
                                    case 3:
                                        fotoAcambiar = 4;
                                        openGallery();
                                        break;
                                    case 4:
                                        removeArtwork();
                                        break;
                                }
                            });
                    builder.create().show();
                }
                // Set once the dialog is shown, whatever the user then chooses.
                ultimo = true;
            } catch (Exception e) {
            }

    }

    /**
     * Gives a freshly picked photo a default width of half the screen and shows it unframed;
     * onActivityResult calls it before the width dialog, so the slot already has a size if the
     * user presses No size.
     */
    public void cambioTamano() {
        try{
            if (fotoAcambiar == 1) {
                // Default sizing is not dialog-based, so sizeLaFoto skips the slot until Done is
                // pressed.
                SizeResize = false;
                dedos = false;
                medida = 1;
                // valueWidth gets 200 and medida 1, while dWidth here comes from the screen width
                // rather than from them.
                valueWidth = String.valueOf(200);
                // Example: a 1080-pixel screen gives 540; a 4000 by 3000 photo then gets a height
                // of 405.
                imageSizeNew = (int) (dWidth = widthDisplay * 0.5);
                newheight = ((double) bmp.getHeight() / (double) bmp.getWidth()) * (dWidth);
                rescaledMyBitmap = scaleBitmap(bmp, imageSizeNew, (int) newheight);
                rescaledMyBitmapNew = scaleBitmap(bmp, imageSizeNew, (int) newheight);
                ancho = imageSizeNew;
                alto = (int) newheight;
                imgWork.setImageBitmap(rescaledMyBitmap);
                // Fresh params with no margins place the new photo at the layout's top-left
                // corner.
                layoutParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                imgWork.setLayoutParams(layoutParams);
            } else if (fotoAcambiar == 2) {
                // Slots two to four get the same half-screen default from their own source
                // bitmaps.
                SizeResize2 = false;
                dedos2 = false;
                medida2 = 1;
                valueWidthTwo = String.valueOf(200);
                imageSizeNew2 = (int) (dWidth2 = widthDisplay * 0.5);
                newheight2 = ((double) bmpTwo.getHeight() / (double) bmpTwo.getWidth()) * (dWidth2);
                rescaledMyBitmapTwo = scaleBitmap(bmpTwo, imageSizeNew2, (int) newheight2);
                rescaledMyBitmapNewTwo = scaleBitmap(bmpTwo, imageSizeNew2, (int) newheight2);
                ancho2 = imageSizeNew2;
                alto2 = (int) newheight2;
                imgWorkTwo.setImageBitmap(rescaledMyBitmapTwo);
                layoutParamsTwo = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                imgWorkTwo.setLayoutParams(layoutParamsTwo);
            } else if (fotoAcambiar == 3) {
                SizeResize3 = false;
                dedos3 = false;
                medida3 = 1;
                valueWidthThree = String.valueOf(200);
                imageSizeNew3 = (int) (dWidth3 = widthDisplay * 0.5);
                newheight3 = ((double) bmpThree.getHeight() / (double) bmpThree.getWidth()) * (dWidth3);
                rescaledMyBitmapThree = scaleBitmap(bmpThree, imageSizeNew3, (int) newheight3);
                rescaledMyBitmapNewThree = scaleBitmap(bmpThree, imageSizeNew3, (int) newheight3);
                ancho3 = imageSizeNew3;
                alto3 = (int) newheight3;
                imgWorkThree.setImageBitmap(rescaledMyBitmapThree);
                layoutParamsThree = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                imgWorkThree.setLayoutParams(layoutParamsThree);
            } else if (fotoAcambiar == 4) {
                SizeResize4 = false;
                dedos4 = false;
                medida4 = 1;
                valueWidthFour = String.valueOf(200);
                imageSizeNew4 = (int) (dWidth4 = widthDisplay * 0.5);
                newheight4 = ((double) bmpFour.getHeight() / (double) bmpFour.getWidth()) * (dWidth4);
                rescaledMyBitmapFour = scaleBitmap(bmpFour, imageSizeNew4, (int) newheight4);
                rescaledMyBitmapNewFour = scaleBitmap(bmpFour, imageSizeNew4, (int) newheight4);
                ancho4 = imageSizeNew4;
                alto4 = (int) newheight4;
                imgWorkFour.setImageBitmap(rescaledMyBitmapFour);
                layoutParamsFour = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                imgWorkFour.setLayoutParams(layoutParamsFour);
            }
        }catch(Exception e){
        }

    }

    /**
     * Fits bmpBackground inside a 1080 by 1350 box by its longer side and shows it as the
     * background; does nothing unless fotoAcambiar is 5.
     */
    public void cambioTamanoBackground() {

        try{
            if (fotoAcambiar == 5) {

                double imagenX = bmpBackground.getWidth();
                double imagenY = bmpBackground.getHeight();

                double anching = 1080;
                double altoing = 1350;
                // Landscape: width fixed at 1080. A 4000 by 3000 photo gives 4000 / 1080 ≈ 3.704
                // and a height of 810.
                if (imagenX > imagenY) {
                    double tamano = imagenX / anching;
                    altoing = imagenY / tamano;
                } else if (imagenY > imagenX) {
                    double tamano = imagenY / altoing;
                    anching = imagenX / tamano;
                } else {
                    // Square: 1080 by 1080.
                    altoing = 1080;
                }

                if (bmpBackground != null) {
                    // The result goes into rescaledMyBitmap, the same field slot one uses for its
                    // display bitmap.
                    rescaledMyBitmap = scaleBitmap(bmpBackground, (int) anching, (int) altoing);
                    imageBackground.setImageBitmap(rescaledMyBitmap);
                    // fotoAcambiar goes back to 1, so the next pick fills slot one unless a dialog
                    // changes it.
                    fotoAcambiar = 1;
                }

            }

        }catch(Exception e){
        }


    }

    private void openGallery() {
        // Request code PICK_IMAGE must match the check in onActivityResult, or the picked image is
        // ignored.
        Intent gallery = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI);
        startActivityForResult(gallery, PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick or another request code leaves every slot unchanged.
        if (resultCode == RESULT_OK && requestCode == PICK_IMAGE) {
            // The same Uri is stored five times; the branch for fotoAcambiar reads its own copy.
            imageUri = data.getData();
            imageUri2 = data.getData();
            imageUri3 = data.getData();
            imageUri4 = data.getData();
            imageUri5 = data.getData();
            InputStream imageStream = null, imageStream2 = null,imageStream3 = null,imageStream4 = null,imageStream5 = null;
            try {
                // Five streams open on the one Uri; a FileNotFoundException stops at the first
                // failing open and leaves the later streams null.
                imageStream = getContentResolver().openInputStream(
                        data.getData());
                imageStream2 = getContentResolver().openInputStream(
                        data.getData());
                imageStream3 = getContentResolver().openInputStream(
                        data.getData());
                imageStream4 = getContentResolver().openInputStream(
                        data.getData());
                imageStream5 = getContentResolver().openInputStream(
                        data.getData());
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            tamanoDisplay();

// Get the dimensions of the bitmap
            BitmapFactory.Options bmOptions = new BitmapFactory.Options();
            // Bounds-only decoding reads the image header into outWidth and outHeight without
            // allocating pixels; each decodeStream call overwrites the previous result.
            bmOptions.inJustDecodeBounds = true;


            BitmapFactory.decodeStream(imageStream, null, bmOptions);
            BitmapFactory.decodeStream(imageStream2, null, bmOptions);
            BitmapFactory.decodeStream(imageStream3, null, bmOptions);
            BitmapFactory.decodeStream(imageStream4, null, bmOptions);
            BitmapFactory.decodeStream(imageStream5, null, bmOptions);
            // Each stream opened above is closed here; the full decodes below read the Uri through
            // their own calls.
            for (InputStream stream : new InputStream[]{imageStream, imageStream2, imageStream3, imageStream4, imageStream5}) {
                try {
                    if (stream != null) {
                        stream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }



            int photoW = bmOptions.outWidth;

            int scaleFactor = photoW;
            if (photoW<=800){
                scaleFactor =1;
            }
            if (photoW>801 && photoW<=1600){
                scaleFactor =2;
            }
            if (photoW>1601 && photoW<=2400){
                scaleFactor =3;
            }
            if (photoW>2401 && photoW<=2900){
                scaleFactor =4;
            }
            if (photoW>2901){
                scaleFactor =5;
            }


            bmOptions.inSampleSize = scaleFactor;
            bmOptions.inScaled = false;
            bmOptions.inDither = false;
            bmOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
            bmOptions.inJustDecodeBounds = false;

            // MediaStore's orientation column, queried for each picked image.
            String[] orientationColumn = {"orientation"};

            try {
                if (fotoAcambiar == 1) {


                    // getBitmap decodes the whole picked image at full resolution.
                    bmp = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
                    int rotation;
                    try (Cursor cursor = getContentResolver().query(imageUri, orientationColumn, null, null, null)) {
                        // Reads the orientation column MediaStore keeps for the image, in degrees.
                        // The bitmap is rotated by that amount so it displays upright, and
                        // left unrotated when the picture has no orientation row.
                        if (cursor != null && cursor.moveToFirst()) {
                            rotation = cursor.getInt(cursor.getColumnIndex(orientationColumn[0]));
                        }else{
                            rotation = 0;
                        }
                    }
                    Matrix matrix = new Matrix();
                    matrix.postRotate(rotation);
                    // createBitmap with the rotation matrix returns a rotated copy: at 90 degrees
                    // a 4000 by 3000 picture becomes 3000 by 4000, and at 0 it keeps its
                    // dimensions.
                    bmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);

                    // Unlocks the save and shadow actions, which Con checks.
                    imageTake = true;
                    // Default size first, then the dialog, so the photo is already on screen while
                    // the dialog waits.
                    cambioTamano();
                    AbrirSizeResize();
                } else if (fotoAcambiar == 2) {

                    bmpTwo = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri2);
                    int rotation;
                    try (Cursor cursor = getContentResolver().query(imageUri2, orientationColumn, null, null, null)) {
                        if (cursor != null && cursor.moveToFirst()) {
                            rotation = cursor.getInt(cursor.getColumnIndex(orientationColumn[0]));
                        }else{
                            rotation = 0;
                        }
                    }
                    Matrix matrix = new Matrix();
                    matrix.postRotate(rotation);
                    bmpTwo = Bitmap.createBitmap(bmpTwo, 0, 0, bmpTwo.getWidth(), bmpTwo.getHeight(), matrix, true);

                    imageTake = true;
                    // Slot two follows the same path: default size, then AbrirSizeResize2.
                    cambioTamano();
                    AbrirSizeResize2();
                } else if (fotoAcambiar == 3) {
                    bmpThree = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri3);
                    int rotation;
                    try (Cursor cursor = getContentResolver().query(imageUri3, orientationColumn, null, null, null)) {
                        if (cursor != null && cursor.moveToFirst()) {
                            rotation = cursor.getInt(cursor.getColumnIndex(orientationColumn[0]));
                        }else{
                            rotation = 0;
                        }
                    }
                    Matrix matrix = new Matrix();
                    matrix.postRotate(rotation);
                    bmpThree = Bitmap.createBitmap(bmpThree, 0, 0, bmpThree.getWidth(), bmpThree.getHeight(), matrix, true);

                    imageTake = true;
                    // Slot three follows the same path with AbrirSizeResize3.
                    cambioTamano();
                    AbrirSizeResize3();
                } else if (fotoAcambiar == 4) {
                    bmpFour = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri4);
                    int rotation;
                    try (Cursor cursor = getContentResolver().query(imageUri4, orientationColumn, null, null, null)) {
                        if (cursor != null && cursor.moveToFirst()) {
                            rotation = cursor.getInt(cursor.getColumnIndex(orientationColumn[0]));
                        }else{
                            rotation = 0;
                        }
                    }
                    Matrix matrix = new Matrix();
                    matrix.postRotate(rotation);
                    bmpFour = Bitmap.createBitmap(bmpFour, 0, 0, bmpFour.getWidth(), bmpFour.getHeight(), matrix, true);

                    imageTake = true;
                    // Slot four follows the same path with AbrirSizeResize4.
                    cambioTamano();
                    AbrirSizeResize4();
                } else if (fotoAcambiar == 5) {

                    bmpBackground = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri5);
                    int rotation;
                    try (Cursor cursor = getContentResolver().query(imageUri5, orientationColumn, null, null, null)) {
                        if (cursor != null && cursor.moveToFirst()) {
                            rotation = cursor.getInt(cursor.getColumnIndex(orientationColumn[0]));
                        }else{
                            rotation = 0;
                        }
                    }
                    Matrix matrix = new Matrix();
                    matrix.postRotate(rotation);
                    bmpBackground = Bitmap.createBitmap(bmpBackground, 0, 0, bmpBackground.getWidth(), bmpBackground.getHeight(), matrix, true);

                    // A background pick gets no default width or dialog; cambioTamanoBackground
                    // fits it to the 1080 by 1350 box.
                    cambioTamanoBackground();
                }

            } catch (IOException e) {
                // An IOException while decoding leaves the slot as before and is only printed.
                e.printStackTrace();
            }
        }
    }

    public void takeScreenshot() {

        // The background view's shape sets the ratio of the saved image.
        double tamanoX = imageBackground.getWidth();
        double tamanoY = imageBackground.getHeight();

        // This local medida hides the field of the same name. Output height is 1440 times height
        // over width: a 1080 by 1350 view gives 1800.
        double medida = (tamanoY / tamanoX) * (1440);

        imageW = imageBackground.getWidth();
        imageH = imageBackground.getHeight();

        // Replacing the VM policy with an empty one turns off StrictMode's VM checks for the whole
        // process, among them the Android 7 and later check that throws when a file Uri leaves the
        // app in an intent.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        // The drawing cache is read only while enabled; createBitmap copies it because disabling
        // the cache on the next line releases the cached bitmap.
        composition.setDrawingCacheEnabled(true);
        croppedBitmap = Bitmap.createBitmap(composition.getDrawingCache());
        composition.setDrawingCacheEnabled(false);
        // Always 1440 wide with the background's ratio, whatever the shape of composition itself.
        Bitmap photoScale = scaleBitmap(croppedBitmap, 1440, (int) medida);
        saveImageToGallery(photoScale);


    }

    private void saveImageToGallery(Bitmap photoScale) {

        // Millisecond time becomes the display name, so each save gets its own name unless two
        // land in the same millisecond.
        time = System.currentTimeMillis();
        String timenew = String.valueOf(time);

        try {
            // Nothing is written below Android 10, where RELATIVE_PATH does not exist;
            // takeScreenshot, the caller here, runs only on Android 10 and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver resolver = getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, timenew + ".jpeg");
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                // Stored under the Pictures folder in a subfolder for this app.
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "ArtVision");
                // insert returns the new row's Uri or null; requireNonNull turns a null into an
                // exception the catch reports as a failed save.
                Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                OutputStream fos = resolver.openOutputStream(Objects.requireNonNull(imageUri));
                // Quality 100 JPEG written straight into the MediaStore entry.
                photoScale.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                Objects.requireNonNull(fos);
                fos.close();

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Saved in your device's gallery!");
                // fromHtml renders the bold tag; the newline inside the HTML text shows as an
                // ordinary space.
                builder.setMessage(
                        Html.fromHtml("Use the hashtag <b>#artvisionapp</b> on your social media. \n" +
                                " If you use it on instagram you have a chance to be featured!"));
                // Share hands the in-memory bitmap to share, which writes its own copy to the
                // cache.
                builder.setPositiveButton("Share to social media", (dialogInterface, i) -> share(photoScale));
                builder.setNeutralButton("Close", (dialogInterface, i) -> {

                });
                builder.create().show();
            }
        } catch (Exception e) {
            // Any failure, including a null Uri or stream, ends in this single toast and no
            // dialog.
            Toast.makeText(this, "Image not save", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Writes into fixed offsets of a byte array: 1 at index 13, then dpi as a high and a low byte
     * at 14 and 15 and again at 16 and 17. For 300 the bytes from 13 are 1, 1, 44, 1, 44, since
     * 300 = 256 + 44. The array needs at least 18 bytes, or ArrayIndexOutOfBoundsException is
     * thrown.
     */
    public void setDpi(byte[] array, int dpi) {
        array[13] = 1;
        array[14] = (byte) (dpi >> 8);
        array[15] = (byte) (dpi & 0xff);
        array[16] = (byte) (dpi >> 8);
        array[17] = (byte) (dpi & 0xff);
    }

    /**
     * Same capture and 1440-pixel scaling as takeScreenshot, for versions before Android 10,
     * writing a file and adding it to the media store instead of inserting through MediaStore
     * columns.
     */
    public void takeScreenshotmenos() {

        double tamanoX = imageBackground.getWidth();
        double tamanoY = imageBackground.getHeight();

        double medida = (tamanoY / tamanoX) * (1440);

        // Same empty VM policy as takeScreenshot; here it is what lets sharemenos put a file Uri
        // in its intent.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        composition.setDrawingCacheEnabled(true);
        croppedBitmap = Bitmap.createBitmap(composition.getDrawingCache());
        composition.setDrawingCacheEnabled(false);
        try {

            Bitmap photo = scaleBitmap(croppedBitmap, 1440, (int) medida);
            // Root of shared external storage; writing there relies on the storage permission
            // isWriteStoragePermissionGranted asks for.
            String extr = Environment.getExternalStorageDirectory().toString();

            time = System.currentTimeMillis();
            String timenew = String.valueOf(time);

            // Kept in the field so sharemenos can send this file later.
            file = new File(extr, timenew + ".jpeg");

            // Compressed into memory first so setDpi can change bytes before they reach the file.
            final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            photo.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);


            byte[] array = byteArrayOutputStream.toByteArray();
            // Writes 300 into the fixed offsets setDpi uses.
            setDpi(array, 300);
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(array);
            fos.close();

            // insertImage adds an entry for the image to the media store so the gallery lists it.
            MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), file.getName(), file.getName());

        } catch (IOException e) {

            e.printStackTrace();
            Toast.makeText(this, "Image not save", Toast.LENGTH_SHORT).show();
            // A failed write shows a toast and skips the saved dialog.
            return;
        }


        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Saved in your device's gallery!");
        // Android 7 and later take the fromHtml form with a mode flag; older versions use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.setMessage(
                    Html.fromHtml("Use the hashtag <b>#artvisionapp</b> on your social media. \n" +
                            " If you use it on instagram you have a chance to be featured!", Html.FROM_HTML_MODE_LEGACY));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            builder.setMessage(
                    Html.fromHtml("Use the hashtag <b>#artvisionapp</b> on your social media. \n" +
                            " If you use it on instagram you have a chance to be featured!", Html.FROM_HTML_MODE_LEGACY));
        } else {
            builder.setMessage(
                    Html.fromHtml("Use the hashtag <b>#artvisionapp</b> on your social media. \n" +
                            " If you use it on instagram you have a chance to be featured!"));
        }


        // Share here goes through sharemenos and the saved file, not the bitmap.
        builder.setPositiveButton("Share to social media", (dialogInterface, i) -> sharemenos());
        builder.setNeutralButton("Close", (dialogInterface, i) -> {

        });
        builder.create().show();
    }

    // Toggles the frame picker list
    private void selectCanvas() {
        // noShadow turns true on any toggle, opening or closing, which is all the save action
        // waits for.
        noShadow = true;
        if (vemosFrame) {
            recyclerViewFrame.setVisibility(View.VISIBLE);
            vemosFrame = false;
        } else {
            recyclerViewFrame.setVisibility(View.GONE);
            vemosFrame = true;
        }
    }

    // SHARE ---
    public void sharemenos() {
        try {
            // Sends the file last written by takeScreenshotmenos as a file Uri, straight to a send
            // intent with no chooser; with no file saved yet, Uri.fromFile throws a
            // NullPointerException that the catch prints.
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
            share.setType("image/jpeg");
            startActivity(share);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ---- FRAMES ----

    /**
     * Source bitmap of the active slot. The frame methods pick the landscape, portrait or square
     * drawable from its shape.
     */
    Bitmap bmpActiva() {
        // Precedence is slot two, three, four, then bmp, which is also returned when no flag is
        // set or only slot one's is.
        return imageDosActive ? bmpTwo : imageTresActive ? bmpThree : imageCuatroActive ? bmpFour : bmp;
    }

    public void addFloatWhite() {
        // Applies the same frame to every slot whose flag is set; several slots can be active at
        // once. An exception in any slot is swallowed. Slots already done keep their new image,
        // and later slots are left unchanged.
        try {
            // Orientation is read from the active slot's picture. A square image counts as
            // portrait.
            if (bmpActiva().getWidth() > bmpActiva().getHeight()) {
                // The wide drawable serves landscape photos; the vertical one serves portrait and
                // square ones.
                bmpFrame = BitmapFactory.decodeResource(getResources(), R.drawable.frame_float_white);
            } else {
                bmpFrame = BitmapFactory.decodeResource(getResources(), R.drawable.frame_float_white_vertical);
            }
            if (imageUnaActive) {
                // Rebuilt from bmp each time, so picking another frame replaces the old frame
                // instead of framing the framed image.
                newheight = (double) bmp.getHeight() / bmp.getWidth() * dWidth;

                // Frame 30 pixels larger each way than the photo: 600 by 400 gives 630 by 430.
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth + 30, (int) newheight + 30);

                rescaledMyBitmap = scaleBitmap(bmp, (int) dWidth, (int) newheight);
                // A transparent width of 15 pads the 600x400 picture toward the frame's 630x430.
                // Because of that, realWood gets offset 0, 0 rather than a centring offset.
                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap, 15, Color.TRANSPARENT);

                // realWood draws the photo over the frame, so the frame shows only in the 15-pixel
                // ring the transparent padding leaves uncovered.
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmap, 0f, 0f);
                // Outer pass adds 23 pixels per side, a light grey rectangle under the composite
                // and its drop shadow: 630 by 430 ends as 676 by 476. It also recycles the
                // composite held in rescaledMyBitmap2.
                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap2, 23, Color.LTGRAY);

                // rescaledMyBitmapNew is not touched, so quitarShadow can still show the unframed
                // photo.
                imgWork.setImageBitmap(rescaledMyBitmap);
                recyclerViewFrame.setVisibility(View.GONE);
            }
            if (imageDosActive) {
                newheight2 = (double) bmpTwo.getHeight() / bmpTwo.getWidth() * dWidth2;

                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth2 + 30, (int) newheight2 + 30);

                rescaledMyBitmapTwo = scaleBitmap(bmpTwo, (int) dWidth2, (int) newheight2);
                // Padding slot two's photo by 15 per side makes it the frame's size, so both are
                // drawn at 0, 0.
                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmapTwo, 15, Color.TRANSPARENT);

                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapTwo, 0f, 0f);
                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmap2, 23, Color.LTGRAY);

                imgWorkTwo.setImageBitmap(rescaledMyBitmapTwo);
                recyclerViewFrame.setVisibility(View.GONE);
            }
            if (imageTresActive) {
                newheight3 = (double) bmpThree.getHeight() / bmpThree.getWidth() * dWidth3;
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth3 + 30, (int) newheight3 + 30);

                rescaledMyBitmapThree = scaleBitmap(bmpThree, (int) dWidth3, (int) newheight3);
                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmapThree, 15, Color.TRANSPARENT);

                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapThree, 0f, 0f);
                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmap2, 23, Color.LTGRAY);

                imgWorkThree.setImageBitmap(rescaledMyBitmapThree);
                recyclerViewFrame.setVisibility(View.GONE);
            }
            if (imageCuatroActive) {
                newheight4 = (double) bmpFour.getHeight() / bmpFour.getWidth() * dWidth4;
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth4 + 30, (int) newheight4 + 30);

                rescaledMyBitmapFour = scaleBitmap(bmpFour, (int) dWidth4, (int) newheight4);
                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmapFour, 15, Color.TRANSPARENT);

                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapFour, 0f, 0f);
                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmap2, 23, Color.LTGRAY);

                imgWorkFour.setImageBitmap(rescaledMyBitmapFour);
                recyclerViewFrame.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Oak frame with a white finish: frame 22 pixels larger, the photo drawn at offset 11 with no
     * padding, and a black outer rectangle.
     */
    public void addFloatWoodFinoBlanco() {
        try {
            if (bmpActiva().getWidth() > bmpActiva().getHeight()) {
                bmpFrame = BitmapFactory.decodeResource(getResources(), R.drawable.oakframeblanco);
            } else {
                bmpFrame = BitmapFactory.decodeResource(getResources(), R.drawable.oakframeblanco_vertical);
            }
            if (imageUnaActive) {
                newheight = (double) bmp.getHeight() / bmp.getWidth() * dWidth;
                // 600 by 400 gives a 622 by 422 frame; the photo then covers 11 to 611 across,
                // leaving 11 pixels of frame on each side.
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth + 22, (int) newheight + 22);
                rescaledMyBitmap = scaleBitmap(bmp, (int) dWidth, (int) newheight);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmap, 11, 11);
                // The black rectangle sits exactly under the composite, so it shows only through
                // transparent parts of it; the drop shadow spreads into the 23-pixel margin.
                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);
                imgWork.setImageBitmap(rescaledMyBitmap);
                recyclerViewFrame.setVisibility(View.GONE);
            }
            if (imageDosActive) {
                newheight2 = (double) bmpTwo.getHeight() / bmpTwo.getWidth() * dWidth2;
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth2 + 22, (int) newheight2 + 22);
                rescaledMyBitmapTwo = scaleBitmap(bmpTwo, (int) dWidth2, (int) newheight2);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapTwo, 11, 11);
                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);
                imgWorkTwo.setImageBitmap(rescaledMyBitmapTwo);
                recyclerViewFrame.setVisibility(View.GONE);
            }
            if (imageTresActive) {
                newheight3 = (double) bmpThree.getHeight() / bmpThree.getWidth() * dWidth3;
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth3 + 22, (int) newheight3 + 22);
                rescaledMyBitmapThree = scaleBitmap(bmpThree, (int) dWidth3, (int) newheight3);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapThree, 11, 11);
                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);
                imgWorkThree.setImageBitmap(rescaledMyBitmapThree);
                recyclerViewFrame.setVisibility(View.GONE);
            }
            if (imageCuatroActive) {
                newheight4 = (double) bmpFour.getHeight() / bmpFour.getWidth() * dWidth4;
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth4 + 22, (int) newheight4 + 22);
                rescaledMyBitmapFour = scaleBitmap(bmpFour, (int) dWidth4, (int) newheight4);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapFour, 11, 11);
                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);
                imgWorkFour.setImageBitmap(rescaledMyBitmapFour);
                recyclerViewFrame.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {

        }

    }

    /**
     * White float wood frame: 44 pixels larger, with the photo drawn at 22, 22.
     */
    public void addFloatWoodBlanco() {
        try {
            if (bmpActiva().getWidth() > bmpActiva().getHeight()) {
                bmpFrame = BitmapFactory.decodeResource(getResources(), R.drawable.wood_floa_blancot_frame);
            } else {
                bmpFrame = BitmapFactory.decodeResource(getResources(), R.drawable.wood_floa_blancot_frame_vertical);
            }
            if (imageUnaActive) {
                newheight = (double) bmp.getHeight() / bmp.getWidth() * dWidth;
                // 600 by 400 gives 644 by 444, leaving 22 pixels of frame on each side, and 690 by
                // 490 after the outer margin.
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth + 44, (int) newheight + 44);
                rescaledMyBitmap = scaleBitmap(bmp, (int) dWidth, (int) newheight);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmap, 22, 22);
                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);
                imgWork.setImageBitmap(rescaledMyBitmap);
                recyclerViewFrame.setVisibility(View.GONE);
            }
            if (imageDosActive) {
                newheight2 = (double) bmpTwo.getHeight() / bmpTwo.getWidth() * dWidth2;
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth2 + 44, (int) newheight2 + 44);
                rescaledMyBitmapTwo = scaleBitmap(bmpTwo, (int) dWidth2, (int) newheight2);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapTwo, 22, 22);
                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);
                imgWorkTwo.setImageBitmap(rescaledMyBitmapTwo);
                recyclerViewFrame.setVisibility(View.GONE);
            }
            if (imageTresActive) {
                newheight3 = (double) bmpThree.getHeight() / bmpThree.getWidth() * dWidth3;
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth3 + 44, (int) newheight3 + 44);
                rescaledMyBitmapThree = scaleBitmap(bmpThree, (int) dWidth3, (int) newheight3);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapThree, 22, 22);
                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);
                imgWorkThree.setImageBitmap(rescaledMyBitmapThree);
                recyclerViewFrame.setVisibility(View.GONE);
            }
            if (imageCuatroActive) {
                newheight4 = (double) bmpFour.getHeight() / bmpFour.getWidth() * dWidth4;
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth4 + 44, (int) newheight4 + 44);
                rescaledMyBitmapFour = scaleBitmap(bmpFour, (int) dWidth4, (int) newheight4);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapFour, 22, 22);
                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);
                imgWorkFour.setImageBitmap(rescaledMyBitmapFour);
                recyclerViewFrame.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {

        }


    }

    /**
     * Plain oak frame with the same 22 and 11 geometry as addFloatWoodFinoBlanco.
     */
    public void addFloatWoodFino() {
        try {
            if (bmpActiva().getWidth() > bmpActiva().getHeight()) {
                bmpFrame = BitmapFactory.decodeResource(getResources(), R.drawable.oakframe);
            } else {
                bmpFrame = BitmapFactory.decodeResource(getResources(), R.drawable.oakframe_vertical);
            }
            if (imageUnaActive) {
                newheight = (double) bmp.getHeight() / bmp.getWidth() * dWidth;
                // Frame 22 larger, so the photo drawn at 11, 11 leaves an even ring of frame.
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth + 22, (int) newheight + 22);
                rescaledMyBitmap = scaleBitmap(bmp, (int) dWidth, (int) newheight);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmap, 11, 11);
                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);
                imgWork.setImageBitmap(rescaledMyBitmap);
                recyclerViewFrame.setVisibility(View.GONE);
            }
            if (imageDosActive) {
                newheight2 = (double) bmpTwo.getHeight() / bmpTwo.getWidth() * dWidth2;
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth2 + 22, (int) newheight2 + 22);
                rescaledMyBitmapTwo = scaleBitmap(bmpTwo, (int) dWidth2, (int) newheight2);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapTwo, 11, 11);
                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);
                imgWorkTwo.setImageBitmap(rescaledMyBitmapTwo);
                recyclerViewFrame.setVisibility(View.GONE);
            }
            if (imageTresActive) {
                newheight3 = (double) bmpThree.getHeight() / bmpThree.getWidth() * dWidth3;
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth3 + 22, (int) newheight3 + 22);
                rescaledMyBitmapThree = scaleBitmap(bmpThree, (int) dWidth3, (int) newheight3);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapThree, 11, 11);
                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);
                imgWorkThree.setImageBitmap(rescaledMyBitmapThree);
                recyclerViewFrame.setVisibility(View.GONE);
            }
            if (imageCuatroActive) {
                newheight4 = (double) bmpFour.getHeight() / bmpFour.getWidth() * dWidth4;
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth4 + 22, (int) newheight4 + 22);
                rescaledMyBitmapFour = scaleBitmap(bmpFour, (int) dWidth4, (int) newheight4);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapFour, 11, 11);
                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);
                imgWorkFour.setImageBitmap(rescaledMyBitmapFour);
                recyclerViewFrame.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {

        }


    }

    /**
     * Black float frame with the same 30 and 15 geometry as addFloatWhite, but a black outer
     * rectangle instead of light grey.
     */
    public void addFloatBlack() {
        try {
            if (bmpActiva().getWidth() > bmpActiva().getHeight()) {
                bmpFrame = BitmapFactory.decodeResource(getResources(), R.drawable.frame_float_black);
            } else {
                bmpFrame = BitmapFactory.decodeResource(getResources(), R.drawable.frame_float_black_vertical);
            }
            if (imageUnaActive) {
                newheight = (double) bmp.getHeight() / bmp.getWidth() * dWidth;
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth + 30, (int) newheight + 30);
                rescaledMyBitmap = scaleBitmap(bmp, (int) dWidth, (int) newheight);
                // Padding replaces an offset: 15 transparent pixels per side, then realWood at 0,
                // 0.
                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap, 15, Color.TRANSPARENT);

                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmap, 0f, 0f);
                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);

                imgWork.setImageBitmap(rescaledMyBitmap);
                recyclerViewFrame.setVisibility(View.GONE);
            }
            if (imageDosActive) {
                newheight2 = (double) bmpTwo.getHeight() / bmpTwo.getWidth() * dWidth2;
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth2 + 30, (int) newheight2 + 30);
                rescaledMyBitmapTwo = scaleBitmap(bmpTwo, (int) dWidth2, (int) newheight2);
                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmapTwo, 15, Color.TRANSPARENT);

                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapTwo, 0f, 0f);
                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);

                imgWorkTwo.setImageBitmap(rescaledMyBitmapTwo);
                recyclerViewFrame.setVisibility(View.GONE);
            }
            if (imageTresActive) {
                newheight3 = (double) bmpThree.getHeight() / bmpThree.getWidth() * dWidth3;
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth3 + 30, (int) newheight3 + 30);
                rescaledMyBitmapThree = scaleBitmap(bmpThree, (int) dWidth3, (int) newheight3);
                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmapThree, 15, Color.TRANSPARENT);

                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapThree, 0f, 0f);
                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);

                imgWorkThree.setImageBitmap(rescaledMyBitmapThree);
                recyclerViewFrame.setVisibility(View.GONE);
            }
            if (imageCuatroActive) {
                newheight4 = (double) bmpFour.getHeight() / bmpFour.getWidth() * dWidth4;
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth4 + 30, (int) newheight4 + 30);
                rescaledMyBitmapFour = scaleBitmap(bmpFour, (int) dWidth4, (int) newheight4);
                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmapFour, 15, Color.TRANSPARENT);

                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapFour, 0f, 0f);
                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);

                imgWorkFour.setImageBitmap(rescaledMyBitmapFour);
                recyclerViewFrame.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {

        }

    }

    /**
     * Float wood frame: 44 pixels larger with 22 transparent pixels of padding, placing the photo
     * where an offset of 22, 22 would.
     */
    public void addFloatWood() {
        try {
            if (bmpActiva().getWidth() > bmpActiva().getHeight()) {
                bmpFrame = BitmapFactory.decodeResource(getResources(), R.drawable.wood_float_frame);
            } else {
                bmpFrame = BitmapFactory.decodeResource(getResources(), R.drawable.wood_float_frame_vertical);
            }
            if (imageUnaActive) {
                newheight = (double) bmp.getHeight() / bmp.getWidth() * dWidth;
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth + 44, (int) newheight + 44);
                rescaledMyBitmap = scaleBitmap(bmp, (int) dWidth, (int) newheight);
                // 600 by 400 padded by 22 becomes 644 by 444, the frame's size.
                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap, 22, Color.TRANSPARENT);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmap, 0f, 0f);
                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);
                imgWork.setImageBitmap(rescaledMyBitmap);
                recyclerViewFrame.setVisibility(View.GONE);
            }
            if (imageDosActive) {
                newheight2 = (double) bmpTwo.getHeight() / bmpTwo.getWidth() * dWidth2;
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth2 + 44, (int) newheight2 + 44);
                rescaledMyBitmapTwo = scaleBitmap(bmpTwo, (int) dWidth2, (int) newheight2);
                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmapTwo, 22, Color.TRANSPARENT);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapTwo, 0f, 0f);
                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);
                imgWorkTwo.setImageBitmap(rescaledMyBitmapTwo);
                recyclerViewFrame.setVisibility(View.GONE);
            }
            if (imageTresActive) {
                newheight3 = (double) bmpThree.getHeight() / bmpThree.getWidth() * dWidth3;
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth3 + 44, (int) newheight3 + 44);
                rescaledMyBitmapThree = scaleBitmap(bmpThree, (int) dWidth3, (int) newheight3);
                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmapThree, 22, Color.TRANSPARENT);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapThree, 0f, 0f);
                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);
                imgWorkThree.setImageBitmap(rescaledMyBitmapThree);
                recyclerViewFrame.setVisibility(View.GONE);
            }
            if (imageCuatroActive) {
                newheight4 = (double) bmpFour.getHeight() / bmpFour.getWidth() * dWidth4;
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth4 + 44, (int) newheight4 + 44);
                rescaledMyBitmapFour = scaleBitmap(bmpFour, (int) dWidth4, (int) newheight4);
                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmapFour, 22, Color.TRANSPARENT);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapFour, 0f, 0f);
                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);
                imgWorkFour.setImageBitmap(rescaledMyBitmapFour);
                recyclerViewFrame.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {

        }


    }

    public void addFloatSilver() {
        try {
            // Orientation is decided from the active slot's picture. With no slot active it reads
            // bmp, and a null bmp is swallowed below with no slot changed.
            if (bmpActiva().getWidth() > bmpActiva().getHeight()) {
                bmpFrame = BitmapFactory.decodeResource(getResources(), R.drawable.silver_float);

            } else {
                bmpFrame = BitmapFactory.decodeResource(getResources(), R.drawable.silver_float_vertical);
            }
            if (imageUnaActive) {
                newheight = ((double) bmp.getHeight() / (double) bmp.getWidth()) * dWidth;
                // Silver float frame 44 pixels larger; the photo is drawn at 22, 22 instead of
                // being padded.
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth + 44, (int) newheight + 44);
                rescaledMyBitmap = scaleBitmap(bmp, (int) dWidth, (int) newheight);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmap, 22, 22);
                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);

                imgWork.setImageBitmap(rescaledMyBitmap);

                recyclerViewFrame.setVisibility(View.GONE);

            }

            if (imageDosActive) {
                newheight2 = ((double) bmpTwo.getHeight() / (double) bmpTwo.getWidth()) * dWidth2;
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth2 + 44, (int) newheight2 + 44);
                rescaledMyBitmapTwo = scaleBitmap(bmpTwo, (int) dWidth2, (int) newheight2);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapTwo, 22, 22);
                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);

                imgWorkTwo.setImageBitmap(rescaledMyBitmapTwo);

                recyclerViewFrame.setVisibility(View.GONE);

            }
            if (imageTresActive) {
                newheight3 = ((double) bmpThree.getHeight() / (double) bmpThree.getWidth()) * dWidth3;
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth3 + 44, (int) newheight3 + 44);
                rescaledMyBitmapThree = scaleBitmap(bmpThree, (int) dWidth3, (int) newheight3);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapThree, 22, 22);
                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);

                imgWorkThree.setImageBitmap(rescaledMyBitmapThree);

                recyclerViewFrame.setVisibility(View.GONE);
            }
            if (imageCuatroActive) {
                newheight4 = ((double) bmpFour.getHeight() / (double) bmpFour.getWidth()) * dWidth4;
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth4 + 44, (int) newheight4 + 44);
                rescaledMyBitmapFour = scaleBitmap(bmpFour, (int) dWidth4, (int) newheight4);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapFour, 22, 22);
                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);

                imgWorkFour.setImageBitmap(rescaledMyBitmapFour);

                recyclerViewFrame.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
    }

    /**
     * White silver float frame with the same 44 and 22 geometry as addFloatSilver.
     */
    public void addFloatSilverWhite() {
        try {
            if (bmpActiva().getWidth() > bmpActiva().getHeight()) {
                bmpFrame = BitmapFactory.decodeResource(getResources(), R.drawable.silver_float_white);

            } else {
                bmpFrame = BitmapFactory.decodeResource(getResources(), R.drawable.silver_float_white_vertical);
            }
            if (imageUnaActive) {
                newheight = ((double) bmp.getHeight() / (double) bmp.getWidth()) * dWidth;
                // 600 by 400 gives a 644 by 444 frame with the photo covering 22 to 622 across.
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth + 44, (int) newheight + 44);
                rescaledMyBitmap = scaleBitmap(bmp, (int) dWidth, (int) newheight);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmap, 22, 22);
                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);

                imgWork.setImageBitmap(rescaledMyBitmap);

                recyclerViewFrame.setVisibility(View.GONE);

            }

            if (imageDosActive) {
                newheight2 = ((double) bmpTwo.getHeight() / (double) bmpTwo.getWidth()) * dWidth2;
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth2 + 44, (int) newheight2 + 44);
                rescaledMyBitmapTwo = scaleBitmap(bmpTwo, (int) dWidth2, (int) newheight2);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapTwo, 22, 22);
                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);

                imgWorkTwo.setImageBitmap(rescaledMyBitmapTwo);

                recyclerViewFrame.setVisibility(View.GONE);

            }
            if (imageTresActive) {
                newheight3 = ((double) bmpThree.getHeight() / (double) bmpThree.getWidth()) * dWidth3;
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth3 + 44, (int) newheight3 + 44);
                rescaledMyBitmapThree = scaleBitmap(bmpThree, (int) dWidth3, (int) newheight3);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapThree, 22, 22);
                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);

                imgWorkThree.setImageBitmap(rescaledMyBitmapThree);

                recyclerViewFrame.setVisibility(View.GONE);
            }
            if (imageCuatroActive) {
                newheight4 = ((double) bmpFour.getHeight() / (double) bmpFour.getWidth()) * dWidth4;
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth4 + 44, (int) newheight4 + 44);
                rescaledMyBitmapFour = scaleBitmap(bmpFour, (int) dWidth4, (int) newheight4);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapFour, 22, 22);
                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);

                imgWorkFour.setImageBitmap(rescaledMyBitmapFour);

                recyclerViewFrame.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Golden float frame with the same 44 and 22 geometry as the silver frames.
     */
    public void addFloatGolden() {
        try {
            if (bmpActiva().getWidth() > bmpActiva().getHeight()) {
                bmpFrame = BitmapFactory.decodeResource(getResources(), R.drawable.float_golden);

            } else {
                bmpFrame = BitmapFactory.decodeResource(getResources(), R.drawable.float_golden_vertical);
            }
            if (imageUnaActive) {
                newheight = ((double) bmp.getHeight() / (double) bmp.getWidth()) * dWidth;
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth + 44, (int) newheight + 44);
                rescaledMyBitmap = scaleBitmap(bmp, (int) dWidth, (int) newheight);
                // The photo drawn at 22, 22 leaves 22 pixels of golden frame on each side.
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmap, 22, 22);
                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);

                imgWork.setImageBitmap(rescaledMyBitmap);

                recyclerViewFrame.setVisibility(View.GONE);

            }

            if (imageDosActive) {
                newheight2 = ((double) bmpTwo.getHeight() / (double) bmpTwo.getWidth()) * dWidth2;
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth2 + 44, (int) newheight2 + 44);
                rescaledMyBitmapTwo = scaleBitmap(bmpTwo, (int) dWidth2, (int) newheight2);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapTwo, 22, 22);
                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);

                imgWorkTwo.setImageBitmap(rescaledMyBitmapTwo);

                recyclerViewFrame.setVisibility(View.GONE);

            }
            if (imageTresActive) {
                newheight3 = ((double) bmpThree.getHeight() / (double) bmpThree.getWidth()) * dWidth3;
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth3 + 44, (int) newheight3 + 44);
                rescaledMyBitmapThree = scaleBitmap(bmpThree, (int) dWidth3, (int) newheight3);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapThree, 22, 22);
                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);

                imgWorkThree.setImageBitmap(rescaledMyBitmapThree);

                recyclerViewFrame.setVisibility(View.GONE);
            }
            if (imageCuatroActive) {
                newheight4 = ((double) bmpFour.getHeight() / (double) bmpFour.getWidth()) * dWidth4;
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth4 + 44, (int) newheight4 + 44);
                rescaledMyBitmapFour = scaleBitmap(bmpFour, (int) dWidth4, (int) newheight4);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapFour, 22, 22);
                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);

                imgWorkFour.setImageBitmap(rescaledMyBitmapFour);

                recyclerViewFrame.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
    }

    // Agregar FramePicture: BlackWhite
    public void addBlackWhite() {
        // Three shapes with a 70-pixel tolerance: 1000 by 900 is landscape since 1000 > 970, 900
        // by 1000 portrait since 900 < 930, and 1000 by 950 square.
        try {
            if (bmpActiva().getWidth() > (bmpActiva().getHeight() + 70)) {
                bmpFrame = BitmapFactory.decodeResource(getResources(), R.drawable.blackwhite);

            } else if (bmpActiva().getWidth() < (bmpActiva().getHeight() - 70)) {
                bmpFrame = BitmapFactory.decodeResource(getResources(), R.drawable.blackwhite_vertical);
            } else {
                bmpFrame = BitmapFactory.decodeResource(getResources(), R.drawable.blackwhite_square);
            }
            if (imageUnaActive) {
                newheight = ((double) bmp.getHeight() / (double) bmp.getWidth()) * dWidth;
                // Frame 70 pixels larger with 35 transparent pixels of padding; the outer
                // rectangle is white.
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth + 70, (int) newheight + 70);
                rescaledMyBitmap = scaleBitmap(bmp, (int) dWidth, (int) newheight);
                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap, 35, Color.TRANSPARENT);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmap, 0, 0);
                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap2, 23, Color.WHITE);

                imgWork.setImageBitmap(rescaledMyBitmap);

                recyclerViewFrame.setVisibility(View.GONE);

            }

            if (imageDosActive) {
                newheight2 = ((double) bmpTwo.getHeight() / (double) bmpTwo.getWidth()) * dWidth2;
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth2 + 70, (int) newheight2 + 70);
                rescaledMyBitmapTwo = scaleBitmap(bmpTwo, (int) dWidth2, (int) newheight2);
                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmapTwo, 35, Color.TRANSPARENT);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapTwo, 0, 0);
                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmap2, 23, Color.WHITE);

                imgWorkTwo.setImageBitmap(rescaledMyBitmapTwo);

                recyclerViewFrame.setVisibility(View.GONE);

            }
            if (imageTresActive) {
                newheight3 = ((double) bmpThree.getHeight() / (double) bmpThree.getWidth()) * dWidth3;
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth3 + 70, (int) newheight3 + 70);
                rescaledMyBitmapThree = scaleBitmap(bmpThree, (int) dWidth3, (int) newheight3);
                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmapThree, 35, Color.TRANSPARENT);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapThree, 0, 0);
                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmap2, 23, Color.WHITE);

                imgWorkThree.setImageBitmap(rescaledMyBitmapThree);

                recyclerViewFrame.setVisibility(View.GONE);
            }
            if (imageCuatroActive) {
                newheight4 = ((double) bmpFour.getHeight() / (double) bmpFour.getWidth()) * dWidth4;
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth4 + 70, (int) newheight4 + 70);
                rescaledMyBitmapFour = scaleBitmap(bmpFour, (int) dWidth4, (int) newheight4);
                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmapFour, 35, Color.TRANSPARENT);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapFour, 0, 0);
                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmap2, 23, Color.WHITE);

                imgWorkFour.setImageBitmap(rescaledMyBitmapFour);

                recyclerViewFrame.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
    }

    // Agregar FramePicture: WhiteWhite
    public void addWhiteWhite() {
        // White-on-white frame with the same three shapes, 70-pixel tolerance and 70 and 35
        // geometry as addBlackWhite.
        try {
            if (bmpActiva().getWidth() > (bmpActiva().getHeight() + 70)) {
                bmpFrame = BitmapFactory.decodeResource(getResources(), R.drawable.whitewhite);

            } else if (bmpActiva().getWidth() < (bmpActiva().getHeight() - 70)) {
                bmpFrame = BitmapFactory.decodeResource(getResources(), R.drawable.whitewhite_vertical);
            } else {
                bmpFrame = BitmapFactory.decodeResource(getResources(), R.drawable.whitewhite_square);
            }
            if (imageUnaActive) {
                newheight = ((double) bmp.getHeight() / (double) bmp.getWidth()) * dWidth;
                // 600 by 400 gives a 670 by 470 frame and 716 by 516 after the outer margin.
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth + 70, (int) newheight + 70);
                rescaledMyBitmap = scaleBitmap(bmp, (int) dWidth, (int) newheight);
                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap, 35,  Color.TRANSPARENT);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmap, 0, 0);
                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap2, 23, Color.WHITE);

                imgWork.setImageBitmap(rescaledMyBitmap);

                recyclerViewFrame.setVisibility(View.GONE);

            }

            if (imageDosActive) {
                newheight2 = ((double) bmpTwo.getHeight() / (double) bmpTwo.getWidth()) * dWidth2;
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth2 + 70, (int) newheight2 + 70);
                rescaledMyBitmapTwo = scaleBitmap(bmpTwo, (int) dWidth2, (int) newheight2);
                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmapTwo, 35, Color.TRANSPARENT);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapTwo, 0, 0);
                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmap2, 23, Color.WHITE);

                imgWorkTwo.setImageBitmap(rescaledMyBitmapTwo);

                recyclerViewFrame.setVisibility(View.GONE);

            }
            if (imageTresActive) {
                newheight3 = ((double) bmpThree.getHeight() / (double) bmpThree.getWidth()) * dWidth3;
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth3 + 70, (int) newheight3 + 70);
                rescaledMyBitmapThree = scaleBitmap(bmpThree, (int) dWidth3, (int) newheight3);
                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmapThree, 35, Color.TRANSPARENT);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapThree, 0, 0);
                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmap2, 23, Color.WHITE);

                imgWorkThree.setImageBitmap(rescaledMyBitmapThree);

                recyclerViewFrame.setVisibility(View.GONE);
            }
            if (imageCuatroActive) {
                newheight4 = ((double) bmpFour.getHeight() / (double) bmpFour.getWidth()) * dWidth4;
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth4 + 70, (int) newheight4 + 70);
                rescaledMyBitmapFour = scaleBitmap(bmpFour, (int) dWidth4, (int) newheight4);
                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmapFour, 35, Color.TRANSPARENT);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapFour, 0, 0);
                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmap2, 23, Color.WHITE);

                imgWorkFour.setImageBitmap(rescaledMyBitmapFour);

                recyclerViewFrame.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Grey wood frame with the 70-pixel shape test; square photos take the horizontal drawable,
     * and only clearly tall photos the vertical one.
     */
    public void addGreyWood() {
        try {
            if (bmpActiva().getWidth() > (bmpActiva().getHeight() + 70)) {
                bmpFrame = BitmapFactory.decodeResource(getResources(), R.drawable.greywoodhorizontal);

            } else if (bmpActiva().getWidth() < (bmpActiva().getHeight() - 70)) {
                bmpFrame = BitmapFactory.decodeResource(getResources(), R.drawable.greywoodvertical);
            } else {
                bmpFrame = BitmapFactory.decodeResource(getResources(), R.drawable.greywoodhorizontal);
            }
            if (imageUnaActive) {
                newheight = ((double) bmp.getHeight() / (double) bmp.getWidth()) * dWidth;
                // Frame 80 larger with 40 of padding: 600 by 400 makes 680 by 480 before the
                // 23-pixel outer margin.
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth + 80, (int) newheight + 80);
                rescaledMyBitmap = scaleBitmap(bmp, (int) dWidth, (int) newheight);
                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap, 40,  Color.TRANSPARENT);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmap, 0, 0);
                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap2, 23, Color.WHITE);

                imgWork.setImageBitmap(rescaledMyBitmap);

                recyclerViewFrame.setVisibility(View.GONE);

            }

            if (imageDosActive) {
                newheight2 = ((double) bmpTwo.getHeight() / (double) bmpTwo.getWidth()) * dWidth2;
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth2 + 80, (int) newheight2 + 80);
                rescaledMyBitmapTwo = scaleBitmap(bmpTwo, (int) dWidth2, (int) newheight2);
                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmapTwo, 40,  Color.TRANSPARENT);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapTwo, 0, 0);
                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmap2, 23, Color.WHITE);

                imgWorkTwo.setImageBitmap(rescaledMyBitmapTwo);

                recyclerViewFrame.setVisibility(View.GONE);

            }
            if (imageTresActive) {
                newheight3 = ((double) bmpThree.getHeight() / (double) bmpThree.getWidth()) * dWidth3;
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth3 + 80, (int) newheight3 + 80);
                rescaledMyBitmapThree = scaleBitmap(bmpThree, (int) dWidth3, (int) newheight3);
                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmapThree, 40, Color.TRANSPARENT);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapThree, 0, 0);
                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmap2, 23, Color.WHITE);

                imgWorkThree.setImageBitmap(rescaledMyBitmapThree);

                recyclerViewFrame.setVisibility(View.GONE);
            }
            if (imageCuatroActive) {
                newheight4 = ((double) bmpFour.getHeight() / (double) bmpFour.getWidth()) * dWidth4;
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth4 + 80, (int) newheight4 + 80);
                rescaledMyBitmapFour = scaleBitmap(bmpFour, (int) dWidth4, (int) newheight4);
                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmapFour, 40, Color.TRANSPARENT);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapFour, 0, 0);
                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmap2, 23, Color.WHITE);

                imgWorkFour.setImageBitmap(rescaledMyBitmapFour);

                recyclerViewFrame.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
    }

    public void addRusticBrow(){
        // An exception lands in the empty catch. An exception part way through leaves the earlier
        // active slots updated and the later ones not.
        try{
            // The frame shape comes from the active slot's picture, with a 70-pixel margin. At 1000x950 the width
            // is neither above 1020 nor below 880, so the photo counts as square and gets the
            // horizontal resource. At 1000x900 the width is above 970, so it gets the horizontal
            // resource as landscape.
            if (bmpActiva().getWidth() > bmpActiva().getHeight() + 70) {
                bmpFrame = BitmapFactory.decodeResource(getResources(),
                        R.drawable.brown_frame_rustic);
            } else {
                if (bmpActiva().getWidth() < bmpActiva().getHeight() - 70) {  //70 number to value tolerancia de foto = cuadro
                    bmpFrame = BitmapFactory.decodeResource(getResources(),R.drawable.brown_frame_rustic_vertical); //vertical
                }else{
                    bmpFrame = BitmapFactory.decodeResource(getResources(),R.drawable.brown_frame_rustic);
                }
            }

            if (imageUnaActive == true) {

                newheight = ((double) bmp.getHeight() / bmp.getWidth());
                newheight = newheight * dWidth;

                // Frame 60 larger with 30 of padding: 600 by 400 becomes 660 by 460, then 706 by
                // 506.
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth + 60, (int) newheight + 60);
                rescaledMyBitmap = scaleBitmap(bmp, (int) dWidth, (int) newheight);
                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap, 30, Color.TRANSPARENT);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmap, 0, 0);
                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap2, 23, Color.WHITE);
                imgWork.setImageBitmap(rescaledMyBitmap);
                recyclerViewFrame.setVisibility(View.GONE);
            }

            if (imageDosActive == true) {

                // Slot two scales by bmpTwo's own ratio, and its frame resource was picked from
                // bmpTwo's shape above.
                newheight2 = ((double) bmpTwo.getHeight() / bmpTwo.getWidth());
                newheight2 = newheight2 * dWidth2;

                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth2 + 60, (int) newheight2 + 60);
                rescaledMyBitmapTwo = scaleBitmap(bmpTwo, (int) dWidth2, (int) newheight2);
                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmapTwo, 30, Color.TRANSPARENT);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapTwo, 0, 0);
                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmap2, 23, Color.WHITE);
                imgWorkTwo.setImageBitmap(rescaledMyBitmapTwo);
                recyclerViewFrame.setVisibility(View.GONE);

            }

            if (imageTresActive == true) {

                newheight3 = ((double) bmpThree.getHeight() / bmpThree.getWidth());
                newheight3 = newheight3 * dWidth3;

                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth3 + 60, (int) newheight3 + 60);
                rescaledMyBitmapThree = scaleBitmap(bmpThree, (int) dWidth3, (int) newheight3);
                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmapThree, 30, Color.TRANSPARENT);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapThree, 0, 0);
                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmap2, 23, Color.WHITE);
                imgWorkThree.setImageBitmap(rescaledMyBitmapThree);
                recyclerViewFrame.setVisibility(View.GONE);

            }

            if (imageCuatroActive == true) {

                newheight4 = ((double) bmpFour.getHeight() / bmpFour.getWidth());
                newheight4 = newheight4 * dWidth4;

                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth4 + 60, (int) newheight4 + 60);
                rescaledMyBitmapFour = scaleBitmap(bmpFour, (int) dWidth4, (int) newheight4);
                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmapFour, 30, Color.TRANSPARENT);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapFour, 0, 0);
                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmap2, 23, Color.WHITE);
                imgWorkFour.setImageBitmap(rescaledMyBitmapFour);
                recyclerViewFrame.setVisibility(View.GONE);

            }

        }catch (Exception e){}

    }

    /**
     * Grey rustic frame with the same shape test and 60 and 30 geometry as addRusticBrow.
     */
    public void addRusticGrey(){

        try{

            if (bmpActiva().getWidth() > bmpActiva().getHeight() + 70) {
                bmpFrame = BitmapFactory.decodeResource(getResources(),R.drawable.gray_frame_rustic);
            } else {
                if (bmpActiva().getWidth() < bmpActiva().getHeight() - 70) {  //70 number to value tolerancia de foto = cuadro
                    bmpFrame = BitmapFactory.decodeResource(getResources(),R.drawable.gray_frame_rustic_vertical); //vertical
                }else{
                    bmpFrame = BitmapFactory.decodeResource(getResources(),R.drawable.gray_frame_rustic);
                }
            }
            if (imageUnaActive == true) {

                newheight = ((double) bmp.getHeight() / bmp.getWidth());
                newheight = newheight * dWidth;

                // Frame 60 larger than the photo, matched by 30 pixels of transparent padding per
                // side.
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth + 60, (int) newheight + 60);
                rescaledMyBitmap = scaleBitmap(bmp, (int) dWidth, (int) newheight);
                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap, 30, Color.TRANSPARENT);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmap, 0, 0);
                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap2, 23, Color.WHITE);
                imgWork.setImageBitmap(rescaledMyBitmap);
                recyclerViewFrame.setVisibility(View.GONE);
            }

            if (imageDosActive == true) {

                newheight2 = ((double) bmpTwo.getHeight() / bmpTwo.getWidth());
                newheight2 = newheight2 * dWidth2;

                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth2 + 60, (int) newheight2 + 60);
                rescaledMyBitmapTwo = scaleBitmap(bmpTwo, (int) dWidth2, (int) newheight2);
                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmapTwo, 30, Color.TRANSPARENT);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapTwo, 0, 0);
                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmap2, 23, Color.WHITE);
                imgWorkTwo.setImageBitmap(rescaledMyBitmapTwo);
                recyclerViewFrame.setVisibility(View.GONE);

            }

            if (imageTresActive == true) {

                newheight3 = ((double) bmpThree.getHeight() / bmpThree.getWidth());
                newheight3 = newheight3 * dWidth3;

                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth3 + 60, (int) newheight3 + 60);
                rescaledMyBitmapThree = scaleBitmap(bmpThree, (int) dWidth3, (int) newheight3);
                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmapThree, 30, Color.TRANSPARENT);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapThree, 0, 0);
                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmap2, 23, Color.WHITE);
                imgWorkThree.setImageBitmap(rescaledMyBitmapThree);
                recyclerViewFrame.setVisibility(View.GONE);

            }

            if (imageCuatroActive == true) {

                newheight4 = ((double) bmpFour.getHeight() / bmpFour.getWidth());
                newheight4 = newheight4 * dWidth4;

                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth4 + 60, (int) newheight4 + 60);
                rescaledMyBitmapFour = scaleBitmap(bmpFour, (int) dWidth4, (int) newheight4);
                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmapFour, 30, Color.TRANSPARENT);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapFour, 0, 0);
                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmap2, 23, Color.WHITE);
                imgWorkFour.setImageBitmap(rescaledMyBitmapFour);
                recyclerViewFrame.setVisibility(View.GONE);

            }
        }catch (Exception e){}

    }

    /**
     * Metal frame with two shapes, square counting as portrait, 70 pixels larger with 35 of
     * padding and a white outer rectangle.
     */
    public void addMetal() {

        try {
            if (bmpActiva().getWidth() > bmpActiva().getHeight()) { //paisaje
                bmpFrame = BitmapFactory.decodeResource(getResources(),
                        R.drawable.metal);
            } else {    //portrait
                bmpFrame = BitmapFactory.decodeResource(getResources(),
                        R.drawable.metal_vertical);
            }

            if (imageUnaActive == true) {

                newheight = ((double) bmp.getHeight() / bmp.getWidth());
                newheight = newheight * dWidth;

                // 600 by 400 gives a 670 by 470 frame, the padded photo's exact size.
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth + 70, (int) newheight + 70);
                rescaledMyBitmap = scaleBitmap(bmp, (int) dWidth, (int) newheight);
                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap, 35, Color.TRANSPARENT);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmap, 0, 0);
                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap2, 23, Color.WHITE);
                imgWork.setImageBitmap(rescaledMyBitmap);
                recyclerViewFrame.setVisibility(View.GONE);
            }

            if (imageDosActive == true) {

                newheight2 = ((double) bmpTwo.getHeight() / bmpTwo.getWidth());
                newheight2 = newheight2 * dWidth2;

                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth2 + 70, (int) newheight2 + 70);
                rescaledMyBitmapTwo = scaleBitmap(bmpTwo, (int) dWidth2, (int) newheight2);
                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmapTwo, 35, Color.TRANSPARENT);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapTwo, 0, 0);
                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmap2, 23, Color.WHITE);
                imgWorkTwo.setImageBitmap(rescaledMyBitmapTwo);
                recyclerViewFrame.setVisibility(View.GONE);

            }

            if (imageTresActive == true) {

                newheight3 = ((double) bmpThree.getHeight() / bmpThree.getWidth());
                newheight3 = newheight3 * dWidth3;

                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth3 + 70, (int) newheight3 + 70);
                rescaledMyBitmapThree = scaleBitmap(bmpThree, (int) dWidth3, (int) newheight3);
                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmapThree, 35, Color.TRANSPARENT);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapThree, 0, 0);
                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmap2, 23, Color.WHITE);
                imgWorkThree.setImageBitmap(rescaledMyBitmapThree);
                recyclerViewFrame.setVisibility(View.GONE);

            }

            if (imageCuatroActive == true) {

                newheight4 = ((double) bmpFour.getHeight() / bmpFour.getWidth());
                newheight4 = newheight4 * dWidth4;

                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth4 + 70, (int) newheight4 + 70);
                rescaledMyBitmapFour = scaleBitmap(bmpFour, (int) dWidth4, (int) newheight4);
                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmapFour, 35, Color.TRANSPARENT);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapFour, 0, 0);
                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmap2, 23, Color.WHITE);
                imgWorkFour.setImageBitmap(rescaledMyBitmapFour);
                recyclerViewFrame.setVisibility(View.GONE);

            }
        } catch (Exception e) {
        }

    }


    /**
     * One frame resource is used for every shape, so bmp is not read unless slot one is active. A
     * call with only slot two active works here even if bmp is null.
     */
    public void addWhiteAged() {

        try {
            bmpFrame = BitmapFactory.decodeResource(getResources(),
                    R.drawable.whiteaged);

            if (imageUnaActive == true) {

                newheight = ((double) bmp.getHeight() / bmp.getWidth());
                newheight = newheight * dWidth;

                // Frame 30 larger with 15 of padding; scaleBitmap stretches the single drawable to
                // any photo shape.
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth + 30, (int) newheight + 30);
                rescaledMyBitmap = scaleBitmap(bmp, (int) dWidth, (int) newheight);
                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap, 15, Color.TRANSPARENT);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmap, 0, 0);
                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);
                imgWork.setImageBitmap(rescaledMyBitmap);
                recyclerViewFrame.setVisibility(View.GONE);
            }

            if (imageDosActive == true) {

                newheight2 = ((double) bmpTwo.getHeight() / bmpTwo.getWidth());
                newheight2 = newheight2 * dWidth2;

                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth2 + 30, (int) newheight2 + 30);
                rescaledMyBitmapTwo = scaleBitmap(bmpTwo, (int) dWidth2, (int) newheight2);
                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmapTwo, 15, Color.TRANSPARENT);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapTwo, 0, 0);
                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);
                imgWorkTwo.setImageBitmap(rescaledMyBitmapTwo);
                recyclerViewFrame.setVisibility(View.GONE);

            }

            if (imageTresActive == true) {

                newheight3 = ((double) bmpThree.getHeight() / bmpThree.getWidth());
                newheight3 = newheight3 * dWidth3;

                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth3 + 30, (int) newheight3 + 30);
                rescaledMyBitmapThree = scaleBitmap(bmpThree, (int) dWidth3, (int) newheight3);
                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmapThree, 15, Color.TRANSPARENT);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapThree, 0, 0);
                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);
                imgWorkThree.setImageBitmap(rescaledMyBitmapThree);
                recyclerViewFrame.setVisibility(View.GONE);

            }

            if (imageCuatroActive == true) {

                newheight4 = ((double) bmpFour.getHeight() / bmpFour.getWidth());
                newheight4 = newheight4 * dWidth4;

                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth4 + 30, (int) newheight4 + 30);
                rescaledMyBitmapFour = scaleBitmap(bmpFour, (int) dWidth4, (int) newheight4);
                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmapFour, 15, Color.TRANSPARENT);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapFour, 0, 0);
                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);
                imgWorkFour.setImageBitmap(rescaledMyBitmapFour);
                recyclerViewFrame.setVisibility(View.GONE);

            }
        } catch (Exception e) {
        }


    }

    /**
     * Uses addGreyWood's drawables with a thinner margin, 22 larger with 11 of padding and a black
     * outer rectangle; a square photo here takes the vertical drawable.
     */
    public void addWoodClaro() {

        try {
            if (bmpActiva().getWidth() > bmpActiva().getHeight()) { //paisaje
                bmpFrame = BitmapFactory.decodeResource(getResources(),
                        R.drawable.greywoodhorizontal);
            } else {    //portrait
                bmpFrame = BitmapFactory.decodeResource(getResources(),
                        R.drawable.greywoodvertical);
            }
            if (imageUnaActive == true) {

                newheight = ((double) bmp.getHeight() / bmp.getWidth());
                newheight = newheight * dWidth;

                // 600 by 400 gives a 622 by 422 frame.
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth + 22, (int) newheight + 22);
                rescaledMyBitmap = scaleBitmap(bmp, (int) dWidth, (int) newheight);
                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap, 11, Color.TRANSPARENT);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmap, 0, 0);
                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);
                imgWork.setImageBitmap(rescaledMyBitmap);
                recyclerViewFrame.setVisibility(View.GONE);
            }

            if (imageDosActive == true) {

                newheight2 = ((double) bmpTwo.getHeight() / bmpTwo.getWidth());
                newheight2 = newheight2 * dWidth2;

                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth2 + 22, (int) newheight2 + 22);
                rescaledMyBitmapTwo = scaleBitmap(bmpTwo, (int) dWidth2, (int) newheight2);
                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmapTwo, 11, Color.TRANSPARENT);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapTwo, 0, 0);
                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);
                imgWorkTwo.setImageBitmap(rescaledMyBitmapTwo);
                recyclerViewFrame.setVisibility(View.GONE);

            }

            if (imageTresActive == true) {

                newheight3 = ((double) bmpThree.getHeight() / bmpThree.getWidth());
                newheight3 = newheight3 * dWidth3;

                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth3 + 22, (int) newheight3 + 22);
                rescaledMyBitmapThree = scaleBitmap(bmpThree, (int) dWidth3, (int) newheight3);
                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmapThree, 11, Color.TRANSPARENT);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapThree, 0, 0);
                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);
                imgWorkThree.setImageBitmap(rescaledMyBitmapThree);
                recyclerViewFrame.setVisibility(View.GONE);

            }

            if (imageCuatroActive == true) {

                newheight4 = ((double) bmpFour.getHeight() / bmpFour.getWidth());
                newheight4 = newheight4 * dWidth4;

                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth4 + 22, (int) newheight4 + 22);
                rescaledMyBitmapFour = scaleBitmap(bmpFour, (int) dWidth4, (int) newheight4);
                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmapFour, 11, Color.TRANSPARENT);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapFour, 0, 0);
                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);
                imgWorkFour.setImageBitmap(rescaledMyBitmapFour);
                recyclerViewFrame.setVisibility(View.GONE);

            }

        } catch (Exception e) {
        }


    }

    /**
     * Wood frame, 22 pixels larger with 11 of padding, square photos taking the vertical drawable.
     */
    public void addWood() {
        try {
            if (bmpActiva().getWidth() > bmpActiva().getHeight()) { //paisaje
                bmpFrame = BitmapFactory.decodeResource(getResources(),
                        R.drawable.wood);
            } else {    //portrait
                bmpFrame = BitmapFactory.decodeResource(getResources(),
                        R.drawable.wood_vertical);
            }
            if (imageUnaActive == true) {

                newheight = ((double) bmp.getHeight() / bmp.getWidth());
                newheight = newheight * dWidth;

                // The frame matches the photo padded by 11 on each side, so both are drawn at 0,
                // 0.
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth + 22, (int) newheight + 22);
                rescaledMyBitmap = scaleBitmap(bmp, (int) dWidth, (int) newheight);
                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap, 11, Color.TRANSPARENT);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmap, 0, 0);
                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);
                imgWork.setImageBitmap(rescaledMyBitmap);
                recyclerViewFrame.setVisibility(View.GONE);
            }

            if (imageDosActive == true) {

                newheight2 = ((double) bmpTwo.getHeight() / bmpTwo.getWidth());
                newheight2 = newheight2 * dWidth2;

                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth2 + 22, (int) newheight2 + 22);
                rescaledMyBitmapTwo = scaleBitmap(bmpTwo, (int) dWidth2, (int) newheight2);
                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmapTwo, 11, Color.TRANSPARENT);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapTwo, 0, 0);
                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);
                imgWorkTwo.setImageBitmap(rescaledMyBitmapTwo);
                recyclerViewFrame.setVisibility(View.GONE);

            }

            if (imageTresActive == true) {

                newheight3 = ((double) bmpThree.getHeight() / bmpThree.getWidth());
                newheight3 = newheight3 * dWidth3;

                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth3 + 22, (int) newheight3 + 22);
                rescaledMyBitmapThree = scaleBitmap(bmpThree, (int) dWidth3, (int) newheight3);
                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmapThree, 11, Color.TRANSPARENT);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapThree, 0, 0);
                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);
                imgWorkThree.setImageBitmap(rescaledMyBitmapThree);
                recyclerViewFrame.setVisibility(View.GONE);

            }

            if (imageCuatroActive == true) {

                newheight4 = ((double) bmpFour.getHeight() / bmpFour.getWidth());
                newheight4 = newheight4 * dWidth4;

                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth4 + 22, (int) newheight4 + 22);
                rescaledMyBitmapFour = scaleBitmap(bmpFour, (int) dWidth4, (int) newheight4);
                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmapFour, 11, Color.TRANSPARENT);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapFour, 0, 0);
                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);
                imgWorkFour.setImageBitmap(rescaledMyBitmapFour);
                recyclerViewFrame.setVisibility(View.GONE);

            }

        } catch (Exception e) {
        }
    }

    public void addWoodII(){

        try {
            // The frame's orientation is chosen from the active slot's picture, and that one
            // decoded frame serves every active slot. The horizontal frame needs a picture wider
            // than tall, so a square one takes the vertical frame.
            if (bmpActiva().getWidth() > bmpActiva().getHeight()) {
                //Marcos horizontales
                bmpFrame = BitmapFactory.decodeResource(getResources(), R.drawable.wood_ornaments);
            } else {
                //Marcos Verticales
                bmpFrame = BitmapFactory.decodeResource(getResources(), R.drawable.wood_ornaments_vertical);
            }

            if (imageUnaActive) {

                newheight = (((double) bmp.getHeight() / (double) bmp.getWidth()) * dWidth);
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth + 22, (int) newheight + 22);
                rescaledMyBitmap = scaleBitmap(bmp, (int) dWidth, (int) newheight);
                // 0x00000000 is fully transparent, the same value as Color.TRANSPARENT in the
                // other frame methods.
                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap, 11, 0x00000000);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmap, 0, 0);
                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);
                imgWork.setImageBitmap(rescaledMyBitmap);

                //Borramos el recycledView para que no se vean los marcos una vez seleccionado uno
                recyclerViewFrame.setVisibility(View.GONE);

            }

            if (imageDosActive) {

                newheight2 = (((double) bmpTwo.getHeight() / (double) bmpTwo.getWidth()) * dWidth2);
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth2 + 22, (int) newheight2 + 22);
                rescaledMyBitmapTwo = scaleBitmap(bmpTwo, (int) dWidth2, (int) newheight2);
                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmapTwo, 11, 0x00000000);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapTwo, 0, 0);
                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);
                imgWorkTwo.setImageBitmap(rescaledMyBitmapTwo);

                //Borramos el recycledView para que no se vean los marcos una vez seleccionado uno
                recyclerViewFrame.setVisibility(View.GONE);

            }

            if (imageTresActive) {

                newheight3 = (((double) bmpThree.getHeight() / (double) bmpThree.getWidth()) * dWidth3);
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth3 + 22, (int) newheight3 + 22);
                rescaledMyBitmapThree = scaleBitmap(bmpThree, (int) dWidth3, (int) newheight3);
                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmapThree, 11, 0x00000000);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapThree, 0, 0);
                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);
                imgWorkThree.setImageBitmap(rescaledMyBitmapThree);

                //Borramos el recycledView para que no se vean los marcos una vez seleccionado uno
                recyclerViewFrame.setVisibility(View.GONE);

            }

            if (imageCuatroActive) {

                newheight4 = (((double) bmpFour.getHeight() / (double) bmpFour.getWidth()) * dWidth4);
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth4 + 22, (int) newheight4 + 22);
                rescaledMyBitmapFour = scaleBitmap(bmpFour, (int) dWidth4, (int) newheight4);
                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmapFour, 11, 0x00000000);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapFour, 0, 0);
                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);
                imgWorkFour.setImageBitmap(rescaledMyBitmapFour);

                //Borramos el recycledView para que no se vean los marcos una vez seleccionado uno
                recyclerViewFrame.setVisibility(View.GONE);

            }
        }catch (Exception e){}
    }

    /**
     * Gold frame with two shapes, 22 pixels larger with 11 of padding and a black outer rectangle.
     */
    public void addGold(){

        try {
            if (bmpActiva().getWidth() > bmpActiva().getHeight()) {
                //Marcos horizontales
                bmpFrame = BitmapFactory.decodeResource(getResources(), R.drawable.golden);
            } else {
                //Marcos Verticales
                bmpFrame = BitmapFactory.decodeResource(getResources(), R.drawable.golden_vertical);
            }

            if (imageUnaActive) {

                newheight = (((double) bmp.getHeight() / (double) bmp.getWidth()) * dWidth);
                // 600 by 400 gives a 622 by 422 frame and 668 by 468 after the outer margin.
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth + 22, (int) newheight + 22);
                rescaledMyBitmap = scaleBitmap(bmp, (int) dWidth, (int) newheight);
                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap, 11, 0x00000000);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmap, 0, 0);
                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);
                imgWork.setImageBitmap(rescaledMyBitmap);

                //Borramos el recycledView para que no se vean los marcos una vez seleccionado uno
                recyclerViewFrame.setVisibility(View.GONE);

            }

            if (imageDosActive) {

                newheight2 = (((double) bmpTwo.getHeight() / (double) bmpTwo.getWidth()) * dWidth2);
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth2 + 22, (int) newheight2 + 22);
                rescaledMyBitmapTwo = scaleBitmap(bmpTwo, (int) dWidth2, (int) newheight2);
                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmapTwo, 11, 0x00000000);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapTwo, 0, 0);
                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);
                imgWorkTwo.setImageBitmap(rescaledMyBitmapTwo);

                //Borramos el recycledView para que no se vean los marcos una vez seleccionado uno
                recyclerViewFrame.setVisibility(View.GONE);

            }

            if (imageTresActive) {

                newheight3 = (((double) bmpThree.getHeight() / (double) bmpThree.getWidth()) * dWidth3);
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth3 + 22, (int) newheight3 + 22);
                rescaledMyBitmapThree = scaleBitmap(bmpThree, (int) dWidth3, (int) newheight3);
                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmapThree, 11, 0x00000000);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapThree, 0, 0);
                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);
                imgWorkThree.setImageBitmap(rescaledMyBitmapThree);

                //Borramos el recycledView para que no se vean los marcos una vez seleccionado uno
                recyclerViewFrame.setVisibility(View.GONE);

            }

            if (imageCuatroActive) {

                newheight4 = (((double) bmpFour.getHeight() / (double) bmpFour.getWidth()) * dWidth4);
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth4 + 22, (int) newheight4 + 22);
                rescaledMyBitmapFour = scaleBitmap(bmpFour, (int) dWidth4, (int) newheight4);
                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmapFour, 11, 0x00000000);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapFour, 0, 0);
                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);
                imgWorkFour.setImageBitmap(rescaledMyBitmapFour);

                //Borramos el recycledView para que no se vean los marcos una vez seleccionado uno
                recyclerViewFrame.setVisibility(View.GONE);

            }
        }catch (Exception e){}
    }

    public void addSilver(){

        // One drawable serves both orientations, so this one reads bmp only when slot one is
        // active.
        try {
                //Marco vertical y horizontal es el mismo
                bmpFrame = BitmapFactory.decodeResource(getResources(), R.drawable.silver);


            if (imageUnaActive) {

                newheight = (((double) bmp.getHeight() / (double) bmp.getWidth()) * dWidth);
                // The thinnest of the drawn frames: 16 larger with 8 of padding, so 600 by 400
                // becomes 616 by 416.
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth + 16, (int) newheight + 16);
                rescaledMyBitmap = scaleBitmap(bmp, (int) dWidth, (int) newheight);
                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap, 8, 0x00000000);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmap, 0, 0);
                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);
                imgWork.setImageBitmap(rescaledMyBitmap);

                //Borramos el recycledView para que no se vean los marcos una vez seleccionado uno
                recyclerViewFrame.setVisibility(View.GONE);

            }

            if (imageDosActive) {

                newheight2 = (((double) bmpTwo.getHeight() / (double) bmpTwo.getWidth()) * dWidth2);
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth2 + 16, (int) newheight2 + 16);
                rescaledMyBitmapTwo = scaleBitmap(bmpTwo, (int) dWidth2, (int) newheight2);
                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmapTwo, 8, 0x00000000);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapTwo, 0, 0);
                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);
                imgWorkTwo.setImageBitmap(rescaledMyBitmapTwo);

                //Borramos el recycledView para que no se vean los marcos una vez seleccionado uno
                recyclerViewFrame.setVisibility(View.GONE);

            }

            if (imageTresActive) {

                newheight3 = (((double) bmpThree.getHeight() / (double) bmpThree.getWidth()) * dWidth3);
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth3 + 16, (int) newheight3 + 16);
                rescaledMyBitmapThree = scaleBitmap(bmpThree, (int) dWidth3, (int) newheight3);
                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmapThree, 8, 0x00000000);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapThree, 0, 0);
                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);
                imgWorkThree.setImageBitmap(rescaledMyBitmapThree);

                //Borramos el recycledView para que no se vean los marcos una vez seleccionado uno
                recyclerViewFrame.setVisibility(View.GONE);

            }

            if (imageCuatroActive) {

                newheight4 = (((double) bmpFour.getHeight() / (double) bmpFour.getWidth()) * dWidth4);
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth4 + 16, (int) newheight4 + 16);
                rescaledMyBitmapFour = scaleBitmap(bmpFour, (int) dWidth4, (int) newheight4);
                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmapFour, 8, 0x00000000);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapFour, 0, 0);
                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);
                imgWorkFour.setImageBitmap(rescaledMyBitmapFour);

                //Borramos el recycledView para que no se vean los marcos una vez seleccionado uno
                recyclerViewFrame.setVisibility(View.GONE);

            }
        }catch (Exception e){}
    }

    /**
     * Frame with two shapes, 80 pixels larger with 40 of padding and a white outer rectangle.
     */
    public void addIves(){

        try {
            if (bmpActiva().getWidth() > bmpActiva().getHeight()) {
                //Marcos Horizontall
                bmpFrame = BitmapFactory.decodeResource(getResources(), R.drawable.st_ives_frame_horizontal);
            } else {
                //Marcos vertical
                bmpFrame = BitmapFactory.decodeResource(getResources(), R.drawable.st_ives_frame_vertical);
            }

            if (imageUnaActive) {

                newheight = (((double) bmp.getHeight() / (double) bmp.getWidth()) * dWidth);
                // 600 by 400 gives a 680 by 480 frame and 726 by 526 after the outer margin.
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth + 80, (int) newheight + 80);
                rescaledMyBitmap = scaleBitmap(bmp, (int) dWidth, (int) newheight);
                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap, 40, 0x00000000);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmap, 0, 0);
                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap2, 23, Color.WHITE);
                imgWork.setImageBitmap(rescaledMyBitmap);

                //Borramos el recycledView para que no se vean los marcos una vez seleccionado uno
                recyclerViewFrame.setVisibility(View.GONE);

            }

            if (imageDosActive) {

                newheight2 = (((double) bmpTwo.getHeight() / (double) bmpTwo.getWidth()) * dWidth2);
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth2 + 80, (int) newheight2 + 80);
                rescaledMyBitmapTwo = scaleBitmap(bmpTwo, (int) dWidth2, (int) newheight2);
                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmapTwo, 40, 0x00000000);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapTwo, 0, 0);
                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmap2, 23, Color.WHITE);
                imgWorkTwo.setImageBitmap(rescaledMyBitmapTwo);

                //Borramos el recycledView para que no se vean los marcos una vez seleccionado uno
                recyclerViewFrame.setVisibility(View.GONE);

            }

            if (imageTresActive) {

                newheight3 = (((double) bmpThree.getHeight() / (double) bmpThree.getWidth()) * dWidth3);
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth3 + 80, (int) newheight3 + 80);
                rescaledMyBitmapThree = scaleBitmap(bmpThree, (int) dWidth3, (int) newheight3);
                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmapThree, 40, 0x00000000);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapThree, 0, 0);
                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmap2, 23, Color.WHITE);
                imgWorkThree.setImageBitmap(rescaledMyBitmapThree);

                //Borramos el recycledView para que no se vean los marcos una vez seleccionado uno
                recyclerViewFrame.setVisibility(View.GONE);

            }

            if (imageCuatroActive) {

                newheight4 = (((double) bmpFour.getHeight() / (double) bmpFour.getWidth()) * dWidth4);
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth4 + 80, (int) newheight4 + 80);
                rescaledMyBitmapFour = scaleBitmap(bmpFour, (int) dWidth4, (int) newheight4);
                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmapFour, 40, 0x00000000);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapFour, 0, 0);
                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmap2, 23, Color.WHITE);
                imgWorkFour.setImageBitmap(rescaledMyBitmapFour);

                //Borramos el recycledView para que no se vean los marcos una vez seleccionado uno
                recyclerViewFrame.setVisibility(View.GONE);

            }
        }catch (Exception e){}
    }

    /**
     * Layers bmp2 over bmp1 on a canvas as wide and tall as the larger of the two in each
     * direction, in bmp1's pixel config; callers pass a bmpFrame that went through scaleBitmap, so
     * the result is ARGB_8888. A 630 by 430 frame and a 630 by 430 padded photo give 630 by 430.
     * Any area neither covers stays transparent, and neither input is recycled.
     */
    public static Bitmap realWood(Bitmap bmp1, Bitmap bmp2, float bmp2_x, float bmp2_y) {
        Bitmap bmOverlayLayer = Bitmap.createBitmap(
                Math.max(bmp1.getWidth(), bmp2.getWidth()),
                Math.max(bmp1.getHeight(), bmp2.getHeight()),
                bmp1.getConfig());
        Canvas canvas = new Canvas(bmOverlayLayer);
        // Frame first, photo second, so the photo covers the frame wherever both have pixels.
        canvas.drawBitmap(bmp1, 0, 0, null);
        canvas.drawBitmap(bmp2, bmp2_x, bmp2_y, null);
        return bmOverlayLayer;
    }

    /**
     * Canvas-style frame with the narrowest margin: 10 pixels larger with 5 of padding.
     */
    public void addCanvasBlack(){

        try {
            if (bmpActiva().getWidth() > bmpActiva().getHeight()) {
                //Marcos horizontales
                bmpFrame = BitmapFactory.decodeResource(getResources(), R.drawable.negro);
            } else {
                //Marcos Verticales
                bmpFrame = BitmapFactory.decodeResource(getResources(), R.drawable.negrovertical);
            }

            if (imageUnaActive) {

                newheight = (((double) bmp.getHeight() / (double) bmp.getWidth()) * dWidth);
                // 600 by 400 gives a 610 by 410 frame and 656 by 456 after the outer margin.
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth + 10, (int) newheight + 10);
                rescaledMyBitmap = scaleBitmap(bmp, (int) dWidth, (int) newheight);
                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap, 5, 0x00000000);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmap, 0, 0);
                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);
                imgWork.setImageBitmap(rescaledMyBitmap);

                //Borramos el recycledView para que no se vean los marcos una vez seleccionado uno
                recyclerViewFrame.setVisibility(View.GONE);

            }

            if (imageDosActive) {

                newheight2 = (((double) bmpTwo.getHeight() / (double) bmpTwo.getWidth()) * dWidth2);
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth2 + 10, (int) newheight2 + 10);
                rescaledMyBitmapTwo = scaleBitmap(bmpTwo, (int) dWidth2, (int) newheight2);
                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmapTwo, 5, 0x00000000);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapTwo, 0, 0);
                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);
                imgWorkTwo.setImageBitmap(rescaledMyBitmapTwo);

                //Borramos el recycledView para que no se vean los marcos una vez seleccionado uno
                recyclerViewFrame.setVisibility(View.GONE);

            }

            if (imageTresActive) {

                newheight3 = (((double) bmpThree.getHeight() / (double) bmpThree.getWidth()) * dWidth3);
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth3 + 10, (int) newheight3 + 10);
                rescaledMyBitmapThree = scaleBitmap(bmpThree, (int) dWidth3, (int) newheight3);
                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmapThree, 5, 0x00000000);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapThree, 0, 0);
                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);
                imgWorkThree.setImageBitmap(rescaledMyBitmapThree);

                //Borramos el recycledView para que no se vean los marcos una vez seleccionado uno
                recyclerViewFrame.setVisibility(View.GONE);

            }

            if (imageCuatroActive) {

                newheight4 = (((double) bmpFour.getHeight() / (double) bmpFour.getWidth()) * dWidth4);
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth4 + 10, (int) newheight4 + 10);
                rescaledMyBitmapFour = scaleBitmap(bmpFour, (int) dWidth4, (int) newheight4);
                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmapFour, 5, 0x00000000);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapFour, 0, 0);
                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);
                imgWorkFour.setImageBitmap(rescaledMyBitmapFour);

                //Borramos el recycledView para que no se vean los marcos una vez seleccionado uno
                recyclerViewFrame.setVisibility(View.GONE);

            }
        }catch (Exception e){}
    }


    /**
     * White canvas frame with the same 10 and 5 geometry as addCanvasBlack.
     */
    public void addCanvasWhite() {


        try {


            if (bmpActiva().getWidth() > bmpActiva().getHeight()) {
                bmpFrame = BitmapFactory.decodeResource(getResources(), R.drawable.blanco);
            } else {
                bmpFrame = BitmapFactory.decodeResource(getResources(), R.drawable.blanco);
            }

            if (imageUnaActive) {


                newheight = (((double) bmp.getHeight() / (double) bmp.getWidth()) * (dWidth));


                // Frame 10 larger, matched by 5 pixels of padding per side.
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth + 10, (int) newheight + 10);


                rescaledMyBitmap = scaleBitmap(bmp, (int) dWidth, (int) newheight);


                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap, 5, 0x00000000);


                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmap, 0, 0);

                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);


                imgWork.setImageBitmap(rescaledMyBitmap);


                recyclerViewFrame.setVisibility(View.GONE);

            }
            if (imageDosActive) {


                newheight2 = (((double) bmpTwo.getHeight() / (double) bmpTwo.getWidth()) * (dWidth2));


                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth2 + 10, (int) newheight2 + 10);


                rescaledMyBitmapTwo = scaleBitmap(bmpTwo, (int) dWidth2, (int) newheight2);

                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmapTwo, 5, 0x00000000);


                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapTwo, 0, 0);

                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);


                imgWorkTwo.setImageBitmap(rescaledMyBitmapTwo);


                recyclerViewFrame.setVisibility(View.GONE);

            }
            if (imageTresActive) {


                newheight3 = (((double) bmpThree.getHeight() / (double) bmpThree.getWidth()) * (dWidth3));


                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth3 + 10, (int) newheight3 + 10);


                rescaledMyBitmapThree = scaleBitmap(bmpThree, (int) dWidth3, (int) newheight3);

                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmapThree, 5, 0x00000000);


                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapThree, 0, 0);

                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);


                imgWorkThree.setImageBitmap(rescaledMyBitmapThree);

                recyclerViewFrame.setVisibility(View.GONE);

            }
            if (imageCuatroActive) {


                newheight4 = (((double) bmpFour.getHeight() / (double) bmpFour.getWidth()) * (dWidth4));


                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth4 + 10, (int) newheight4 + 10);


                rescaledMyBitmapFour = scaleBitmap(bmpFour, (int) dWidth4, (int) newheight4);

                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmapFour, 5, 0x00000000);


                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapFour, 0, 0);

                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);


                imgWorkFour.setImageBitmap(rescaledMyBitmapFour);

                recyclerViewFrame.setVisibility(View.GONE);

            }

        } catch (Exception e) {

        }


    }


    /**
     * No drawable: each active slot gets its photo with a 25-pixel margin over a light grey
     * rectangle the photo hides, so only the drop shadow shows.
     */
    public void addShadow() {

        try {

            if (imageUnaActive) {


                newheight = (((double) bmp.getHeight() / (double) bmp.getWidth()) * (dWidth));


                // Rebuilt from the source, so a shadow replaces any frame: 600 by 400 becomes 650
                // by 450.
                rescaledMyBitmap = scaleBitmap(bmp, (int) dWidth, (int) newheight);


                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap, 25, Color.LTGRAY);


                // layoutParams is the object last installed on imgWork, already edited by
                // dragging, so this writes the same margins again; it is null before the first
                // resize, and the exception is swallowed.
                layoutParams.setMargins(newX, newY, 0, 0);


                imgWork.setImageBitmap(rescaledMyBitmap);


                recyclerViewFrame.setVisibility(View.GONE);

            }
            if (imageDosActive) {


                newheight2 = (((double) bmpTwo.getHeight() / (double) bmpTwo.getWidth()) * (dWidth2));


                rescaledMyBitmapTwo = scaleBitmap(bmpTwo, (int) dWidth2, (int) newheight2);

                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmapTwo, 25, Color.LTGRAY);

                layoutParamsTwo.setMargins(newX2, newY2, 0, 0);


                imgWorkTwo.setImageBitmap(rescaledMyBitmapTwo);

                recyclerViewFrame.setVisibility(View.GONE);

            }

            if (imageTresActive) {


                newheight3 = (((double) bmpThree.getHeight() / (double) bmpThree.getWidth()) * (dWidth3));


                rescaledMyBitmapThree = scaleBitmap(bmpThree, (int) dWidth3, (int) newheight3);

                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmapThree, 25, Color.LTGRAY);

                layoutParamsThree.setMargins(newX3, newY3, 0, 0);


                imgWorkThree.setImageBitmap(rescaledMyBitmapThree);

                recyclerViewFrame.setVisibility(View.GONE);

            }

            if (imageCuatroActive) {


                newheight4 = (((double) bmpFour.getHeight() / (double) bmpFour.getWidth()) * (dWidth4));


                rescaledMyBitmapFour = scaleBitmap(bmpFour, (int) dWidth4, (int) newheight4);

                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmapFour, 25, Color.LTGRAY);

                layoutParamsFour.setMargins(newX4, newY4, 0, 0);


                imgWorkFour.setImageBitmap(rescaledMyBitmapFour);

                recyclerViewFrame.setVisibility(View.GONE);

            }

        } catch (Exception e) {

        }


    }


    public void quitarShadow() {

        try {

            if (imageUnaActive) {

                // rescaledMyBitmapNew is the copy made by the slot's last resize, at that size; if
                // none was made it is null and the view is cleared.
                imgWork.setImageBitmap(rescaledMyBitmapNew);

                recyclerViewFrame.setVisibility(View.GONE);

            }
            if (imageDosActive) {

                // Slots two to four restore their own unframed copies the same way.
                imgWorkTwo.setImageBitmap(rescaledMyBitmapNewTwo);

                recyclerViewFrame.setVisibility(View.GONE);

            }

            if (imageTresActive) {

                imgWorkThree.setImageBitmap(rescaledMyBitmapNewThree);

                recyclerViewFrame.setVisibility(View.GONE);

            }

            if (imageCuatroActive) {

                imgWorkFour.setImageBitmap(rescaledMyBitmapNewFour);

                recyclerViewFrame.setVisibility(View.GONE);

            }

        } catch (Exception e) {

        }


    }

    /**
     * Returns a new bitmap larger by borderWidth on every side, 600 by 400 with 23 giving 646 by
     * 446. The source is recycled before returning, so the caller must not use it again; each
     * caller here passes a bitmap it has just created.
     */
    protected Bitmap addBorderToBitmap(Bitmap srcBitmap, int borderWidth, int borderColor) {
        // Initialize a new Bitmap to make it bordered bitmap
        Bitmap dstBitmap = Bitmap.createBitmap(
                srcBitmap.getWidth() + borderWidth * 2, // Width
                srcBitmap.getHeight() + borderWidth * 2, // Height
                Bitmap.Config.ARGB_8888 // Config
        );

        // A new bitmap starts fully transparent, so margin pixels outside the shadow stay clear.
        Canvas canvas = new Canvas(dstBitmap);

        // Initialize a new Paint instance to draw border
        Paint paint = new Paint();
        // The coloured rectangle spans exactly the area where the source is then drawn, so its
        // colour shows only through transparent source pixels, while its drop shadow reaches into
        // the margin.
        paint.setColor(borderColor);
        // The shadow below blurs by 8 plus isPressedBorder and shifts by sizeShadowX and
        // sizeShadowY, 9 pixels of blur moved 5 down; with a transparent fill the shadow takes the
        // paint's zero alpha and does not show.
        paint.setStyle(Paint.Style.FILL);

        // Black shadow under the border rectangle
        paint.setShadowLayer(8 + isPressedBorder, sizeShadowX, sizeShadowY, Color.BLACK);


        // Draw a rectangle as border
        canvas.drawRect(
                new Rect(borderWidth, borderWidth, canvas.getWidth() - borderWidth, canvas.getHeight() - borderWidth),
                // Rect
                paint // Paint
        );

        // Draw source bitmap over the bordered bitmap
        canvas.drawBitmap(
                srcBitmap, // Source bitmap
                borderWidth, // Left
                borderWidth, // Top
                null // Paint
        );


        // Free the native object associated with this bitmap.
        srcBitmap.recycle();

        // Return the bordered bitmap
        return dstBitmap;
    }


    /**
     * Receives only touches no view consumed; the drag listeners consume touches on the photos, so
     * a pinch registers when it starts off them. The event goes to the first active slot's
     * detector in order one to four, and is dropped when no slot is active.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {


        if (imageUnaActive) {
            SGD.onTouchEvent(event);
        } else if (imageDosActive) {
            SGD2.onTouchEvent(event);
        } else if (imageTresActive) {
            SGD3.onTouchEvent(event);
        } else if (imageCuatroActive) {
            SGD4.onTouchEvent(event);
        }


        return true; //    processed the event
    }


    /**
     * Shadow and save actions both arrive here, and all it does is toggle the frame picker.
     */
    public void ControlUnaSombra() {

        selectCanvas();

    }


    /**
     * Gate for the menu actions: with no photo loaded it shows a toast and leaves control
     * unchanged.
     */
    public void Con() {


        if (!imageTake) {
            Toast.makeText(this, "Upload your artwork first", Toast.LENGTH_SHORT).show();


        } else {
            control = true;

        }

    }

    // Shareing functionality

    // method to get the uri of the bitmap
    private Uri getImageToShare(Bitmap bitmap) {
        // Writes the bitmap into an images folder in the app's cache and returns a content Uri
        // from FileProvider; the authority passed must match a provider declared in the manifest,
        // or getUriForFile throws IllegalArgumentException.
        File imagefolder = new File(getCacheDir(), "images");
        Uri uri = null;
        try {
            // mkdirs returns false when the folder already exists, and that result is not checked.
            imagefolder.mkdirs();
            time = System.currentTimeMillis();
            File file = new File(imagefolder, time + ".jpeg");
            FileOutputStream outputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
            uri = FileProvider.getUriForFile(this, "com.mibetor.artvision", file);
        } catch (Exception e) {
            // On any failure the message is shown and the method returns null.
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_LONG).show();

        }
        return uri;
    }

    // method to create sharable intent.
    public void share(Bitmap bitmap) {
        try {
            // A null Uri from getImageToShare still produces a chooser, with a null stream extra.
            Uri uri = getImageToShare(bitmap);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.setType("image/*");
            // The chooser appears every time instead of going straight to a default app.
            startActivity(Intent.createChooser(intent, "Share"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void GotoPremium() {

        // Opens the Payment screen on top of this one.
        startActivity(new Intent(this, Payment.class));


    }

    public void Feedback() {

        startActivity(new Intent(this, feedback.class));


    }


    public void Faq() {

        // Opens the help page in whichever app handles web links.
        Intent intent = new Intent(Intent.ACTION_VIEW);

        intent.setData(Uri.parse("https://vendor-site.example/faq-android"));

        startActivity(intent);


    }

    public void rateApp() {


        ImageView imageView = new ImageView(this);
        // Star image shown under the dialog's message.
        imageView.setImageResource(R.drawable.startfive);

        AlertDialog.Builder builder =
                new AlertDialog.Builder(this);

        builder.setTitle("Thank you for using this app");
        builder.setMessage("Is this application useful to you? \nPlease give us your feedback. Thank you so much.\n").setView(imageView);


        builder.setPositiveButton("Feedback",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {


                        Intent intent = new Intent(Intent.ACTION_VIEW);

                        // Feedback opens this app's store listing.
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.mibetor.artvision"));

                        startActivity(intent);


                    }
                });


        // Later simply closes the dialog.
        builder.setNegativeButton("Later",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int id) {

                    }
                });


        AlertDialog dialog = builder.create();

        dialog.show();

    }


    private void showImage() {


        // Marks that the image query has run, which lets the scroll-bottom handler load more.
        queryDefault = true;

        searchCategory = false;


        Query next;


        // Next page of 28 images, newest first
        if (lastResult == null) {
            // With no cursor the query starts at the highest id.
            next = ImageRef.orderBy("id", Query.Direction.DESCENDING).limit(28);
        } else {
            // startAfter excludes lastResult itself, so consecutive pages do not share a document.
            next = ImageRef.orderBy("id", Query.Direction.DESCENDING).startAfter(lastResult).limit(28);
        }

        // Task listeners added without an executor run on the main thread, so they can change
        // views directly.
        next.get().addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
            @Override
            public void onSuccess(QuerySnapshot documentSnapshot) {


                for (QueryDocumentSnapshot snapshot : documentSnapshot) {


                    // Maps the document's fields onto a Foto object.
                    Foto foto = snapshot.toObject(Foto.class);


                    // Progress bars are hidden here only when the page has documents. An empty
                    // page hides only progressBarLoad, and a failed query hides both.
                    progressBar.setVisibility(View.GONE);

                    progressBarLoad.setVisibility(View.GONE);


                    // Appended, so each new adapter holds every page loaded so far.
                    fotoList.add(foto);


                    // Overwritten for each document, so the adapter gets the last one's size.
                    sizeFoto = foto.getSize();


                }

                // A new adapter over the whole list replaces the previous one for every page.
                mAdapterScroll = new imageAdapterScroll(Edit.this, fotoList, estaPago, queryDefault, sizeFoto, gratis);
                recyclerViewGrid.setAdapter(mAdapterScroll);

                if (gridActivo) {
                    scroller.setVisibility(View.VISIBLE);
                    recyclerViewGrid.setVisibility(View.VISIBLE);
                } else {
                    recyclerViewGrid.setVisibility(View.GONE);
                }


                // The cursor moves only for non-empty pages; after an empty page the next request
                // asks for the same range again.
                if (documentSnapshot.size() > 0) {

                    lastResult = documentSnapshot.getDocuments().get(documentSnapshot.size() - 1);
                }
                if (documentSnapshot.size() == 0) {

                    progressBarLoad.setVisibility(View.GONE);

                }

            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // A failed query leaves the cursor unchanged, so a later scroll or Select press
                // asks for the same page again.
                progressBar.setVisibility(View.GONE);
                progressBarLoad.setVisibility(View.GONE);
            }
        });


    }


    public void isWriteStoragePermissionGranted() {
        // From Android 6 the permission is checked at run time, and nothing happens when it is
        // already granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {

            } else {

                // The explanation dialog and the system request open together; the dialog's Ok
                // button calls this method again, repeating both while the permission is still
                // missing.
                permisoRequerido();

                // Request code 1, with the storage permission as the only entry.
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        } else { //permission is automatically granted on sdk<23 upon installation

            // Before Android 6 the permission comes with installation, and the request is still
            // made.
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }


    public void permisoRequerido() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle("Why do I need to allow access to photos, media, and files?");
        builder.setMessage("To be able to take photos through the app and to be able to save the created mockup to \"photos\" on your phone, it is necessary to accept the following permission that show as a pop up: \"Allow ArtVision to access photos, media, and files on your device?\".");
        // Cancelable, so back closes the explanation without asking again.
        builder.setCancelable(true);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                isWriteStoragePermissionGranted();
            }
        });
        builder.create().show();
    }

    /**
     * Clears every slot at once, whichever dialog item led here. Source bitmaps, sizes and
     * unframed copies stay, but with imageTake false the save and shadow actions stop until a new
     * photo is loaded.
     */
    public void removeArtwork() {

        imgWork.setImageBitmap(null);
        imgWorkTwo.setImageBitmap(null);
        imgWorkThree.setImageBitmap(null);
        imgWorkFour.setImageBitmap(null);

        // Null display bitmaps also make sizeLaFoto skip every slot.
        rescaledMyBitmap = null;
        rescaledMyBitmapTwo = null;
        rescaledMyBitmapThree = null;
        rescaledMyBitmapFour = null;

        imageUnaActive = false;
        imageDosActive = false;
        imageTresActive = false;
        imageCuatroActive = false;

        imageTake = false;

        // With the fotoUsando flags cleared below, the next crop press opens the gallery for slot
        // one again.
        fotoAcambiar = 1;

        fotoUsando1 = false;
        fotoUsando2 = false;
        fotoUsando3 = false;

    }

    public void openFramedArt() {

        // Launches the other app through its launch intent when it is installed; otherwise opens
        // its store page through a market Uri.
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.mibetor.framedArt");
        if (launchIntent != null) {
            // NEW_TASK starts the other app in its own task.
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(launchIntent);
        } else {
            // App not installed: open its store page
            startActivity(new Intent(Intent.ACTION_VIEW)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .setData(Uri.parse("market://details?id=com.mibetor.framedArt")));
        }


    }

}
