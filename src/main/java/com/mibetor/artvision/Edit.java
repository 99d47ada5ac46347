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

public class Edit extends AppCompatActivity {

    private static final int PICK_IMAGE = 100;

    String lacategory = "";

    Bitmap bmp;
    Bitmap bmpFrame;
    Bitmap bmpTwo;
    Bitmap bmpThree;
    Bitmap bmpFour;
    Bitmap bmpBackground;
    Bitmap croppedBitmap;

    File file;

    private RecyclerView recyclerViewGrid;

    Boolean vemosFrame = true;

    boolean noShadow = false;
    boolean queryDefault = false;

    /**
     * All four drag handlers overwrite these on every ACTION_DOWN, so only one image can be
     * dragged at a time.
     */
    private int xDelta;
    private int yDelta;

    int newX;
    int newX2;
    int newX3;
    int newX4;

    int newY;
    int newY2;
    int newY3;
    int newY4;

    double dWidth;
    double dWidth2;
    double dWidth3;
    double dWidth4;

    double newheight;
    double newheight2;
    double newheight3;
    double newheight4;

    int tipoMedida;
    int tipoMedida2;
    int tipoMedida3;
    int tipoMedida4;

    double medida;
    double medida2;
    double medida3;
    double medida4;

    int imageW;
    int imageH;

    int imageSizeNew;
    int imageSizeNew2;
    int imageSizeNew3;
    int imageSizeNew4;

    int widthDisplay;
    int widthDisplaySize;

    boolean fotoUsando1;
    boolean fotoUsando2;
    boolean fotoUsando3;

    Uri imageUri;
    Uri imageUri2;
    Uri imageUri3;
    Uri imageUri4;
    Uri imageUri5;

    Bitmap rescaledMyBitmap;
    Bitmap rescaledMyBitmap2;
    Bitmap rescaledMyBitmapTwo;
    Bitmap rescaledMyBitmapThree;
    Bitmap rescaledMyBitmapFour;

    Bitmap rescaledMyBitmapNew;
    Bitmap rescaledMyBitmapNewTwo;
    Bitmap rescaledMyBitmapNewThree;
    Bitmap rescaledMyBitmapNewFour;

    private float FACTOR;
    private float FACTOR2;
    private float FACTOR3;

    ScaleGestureDetector SGD;
    ScaleGestureDetector SGD2;
    ScaleGestureDetector SGD3;

    boolean control;

    int sizeShadowX = 0;
    int sizeShadowY = 5;

    boolean ultimo = false;

    int fotoAcambiar = 1;

    public ImageView imgWork;
    public ImageView imgWorkFour;
    public ImageView imgWorkThree;
    public ImageView imgWorkTwo;

    public ImageView imageBackground;

    /**
     * Every touch handler sets exactly one of these four flags to true and the rest to false.
     */
    boolean imageUnaActive = false;
    boolean imageDosActive = false;
    boolean imageTresActive = false;
    boolean imageCuatroActive = false;

    /**
     * The Firestore instance and the Images collection reference are resolved when the activity
     * object is constructed, before onCreate runs.
     */
    public FirebaseFirestore db = FirebaseFirestore.getInstance();
    public CollectionReference ImageRef = db.collection("Images");

    StorageReference storageReference;

    public static final String PREMIUM_ENTITLEMENT_ID = "Premium";
    public boolean estaPago = false;
    String isSubscribedInRevenueCat;

    public String gratis = "";
    boolean searchCategory = false;

    LinearLayoutManager linearLayoutManager;
    LinearLayoutManager mLayoutManager;

    imageAdapterScroll mAdapterScroll;
    imageAdapterScrollFrame mAdapterScrollFrame;

    List<Integer> framesList;

    NestedScrollView scroller;

    ProgressBar progressBar;
    ProgressBar progressBarLoad;

    String lafoto;
    String sizeFoto;

    String valueWidth;
    String valueWidthTwo;
    String valueWidthThree;
    String valueWidthFour = "";

    boolean gridActivo = true;

    RelativeLayout.LayoutParams layoutParams;
    RelativeLayout.LayoutParams layoutParamsTwo;
    RelativeLayout.LayoutParams layoutParamsThree;
    RelativeLayout.LayoutParams layoutParamsFour;

    double sizeFotoDouble = 0.4;

    private RecyclerView recyclerViewFrame;
    LinearLayoutManager linearLayoutManagerFrame;

    View z;

    /**
     * t1 and t2 are the tap times read by all four handlers.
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
     * Each image has its own tap counter, which only ever holds 0 or 1.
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

    boolean SizeResize;
    boolean SizeResize2;
    boolean SizeResize3;
    boolean SizeResize4 = false;

    boolean dedos;
    boolean dedos2;
    boolean dedos3;
    boolean dedos4 = false;

    int isPressedBorder = 1;

    String selectFotoOnResume = "";

    boolean imageTake = false;

    List<Foto> fotoList;

    Long time;

    public DocumentSnapshot lastResult;

    private float FACTOR4 = 1.0f;

    public ImageView imageBackground2;
    ScaleGestureDetector SGD4;

    // Drags the first image; two taps within 300 ms open its resize dialog.
    View.OnTouchListener handlerMover = new View.OnTouchListener() {


        @Override
        public boolean onTouch(View view, MotionEvent event) {

            int x = (int) event.getRawX();
            int y = (int) event.getRawY();
            // Masking drops the pointer-index bits, so a second finger arrives as
            // ACTION_POINTER_DOWN, which no case handles and which is ignored.
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) view
                                    .getLayoutParams();

                            // Stores the finger's offset from the view's margins so the image
                            // keeps its grab point while dragged. Raw coordinates are
                            // screen-based, so they do not shift as the view moves under the
                            // finger. For example, a finger at x=500 with leftMargin 320 gives
                            // xDelta 180, and moving to x=540 puts leftMargin at 360.
                            xDelta = x - lParams.leftMargin;
                    yDelta = y - lParams.topMargin;

                    // The first tap of a pair stamps t1 and makes this image the active one. The
                    // second tap only stamps t2.
                    if(count == 0){
                        t1 = System.currentTimeMillis();

                        imageUnaActive = true;
                        imageDosActive = false;
                        imageTresActive = false;
                        imageCuatroActive = false;
                    }
                    if(count == 1){

                        t2 = System.currentTimeMillis();
                    }

                    // The counter cycles 0, 1, 0, so every second press closes a pair.
                    count = count+1;
                    if(count > 1)
                    {
                        count = 0;
                    }

                    // This runs on every press. For example, t1=1000 and t2=1250 differ by 250 ms
                    // and open the dialog. Clearing both stamps and the counter afterwards makes
                    // the next press start a new pair.
                    if( Math.abs(t2-t1)<300 ){

                        t2=0;
                        t1=0;
                        count = 0;

                        AbrirSizeResize();
                    }

                    break;
                case MotionEvent.ACTION_UP:

                    // The active flags are set only when count is 0, so a press that lands on
                    // count 1 relies on UP and MOVE to keep this image marked active.
                    imageUnaActive = true;
                    imageDosActive = false;
                    imageTresActive = false;
                    imageCuatroActive = false;

                    break;
                case MotionEvent.ACTION_MOVE:


                    imageUnaActive = true;
                    imageDosActive = false;
                    imageTresActive = false;
                    imageCuatroActive = false;





                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view
                            .getLayoutParams();
                    // Left and top margins are the image's position inside the RelativeLayout.
                    layoutParams.leftMargin = x - xDelta;
                    layoutParams.topMargin = y - yDelta;
                    // newX and newY keep the last dragged position of this image for use outside
                    // the handler.
                    newX = layoutParams.leftMargin = x - xDelta;
                    newY = layoutParams.topMargin = y - yDelta;
                    // Clearing right and bottom margins leaves left and top as the only offsets
                    // that place the view.
                    layoutParams.rightMargin = 0;
                    layoutParams.bottomMargin = 0;
                    // The new position is applied only once setLayoutParams is called again with
                    // the changed params.
                    view.setLayoutParams(layoutParams);
                    break;
            }

            // Returning true consumes ACTION_DOWN, which is needed for the MOVE and UP events of
            // the same gesture to keep reaching this listener.
            return true;
        }
    };

    /**
     * Drags the second image and marks it active, with its own tap counter countt. The tap stamps
     * t1 and t2 and the drag offsets xDelta and yDelta are shared with the other three handlers.
     */
    View.OnTouchListener handlerMover2 = new View.OnTouchListener() {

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

                    // The first press of a pair stamps the shared t1 and makes the second image
                    // active.
                    if(countt == 0){
                        t1 = System.currentTimeMillis();

                        imageUnaActive = false;
                        imageDosActive = true;
                        imageTresActive = false;
                        imageCuatroActive = false;
                    }
                    if(countt == 1){

                        t2 = System.currentTimeMillis();
                    }

                    countt = countt+1;
                    if(countt > 1)
                    {
                        countt = 0;
                    }

                    if( Math.abs(t2-t1)<300 ){

                        tt2=0;
                        tt1=0;
                        countt = 0;

                        AbrirSizeResize2();
                    }

                    break;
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






                    // newX2 and newY2 keep the second image's last dragged position.
                    RelativeLayout.LayoutParams layoutParamsTwo = (RelativeLayout.LayoutParams) view
                            .getLayoutParams();
                    newX2 = layoutParamsTwo.leftMargin = x - xDelta;
                    newY2 = layoutParamsTwo.topMargin = y - yDelta;
                    layoutParamsTwo.rightMargin = 0;
                    layoutParamsTwo.bottomMargin = 0;
                    view.setLayoutParams(layoutParamsTwo);
                    break;
            }

            return true;
        }
    };

    /**
     * Drags the third image and marks it active, with its own tap counter counttt. The tap stamps
     * and drag offsets are shared.
     */
    View.OnTouchListener handlerMover3 = new View.OnTouchListener() {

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

                    if(counttt == 0){
                        t1 = System.currentTimeMillis();

                        imageUnaActive = false;
                        imageDosActive = false;
                        imageTresActive = true;
                        imageCuatroActive = false;
                    }
                    if(counttt == 1){

                        t2 = System.currentTimeMillis();
                    }

                    counttt = counttt+1;
                    if(counttt > 1)
                    {
                        counttt = 0;
                    }

                    if( Math.abs(t2-t1)<300 ){

                        ttt2=0;
                        ttt1=0;
                        counttt = 0;

                        AbrirSizeResize3();
                    }

                    break;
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






                    // newX3 and newY3 keep the third image's last dragged position.
                    RelativeLayout.LayoutParams layoutParamsThree = (RelativeLayout.LayoutParams) view
                            .getLayoutParams();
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
     * Drags the fourth image and marks it active, with its own tap counter countttt. The tap
     * stamps and drag offsets are shared.
     */
    View.OnTouchListener handlerMover4 = new View.OnTouchListener() {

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

                    if(countttt == 0){
                        t1 = System.currentTimeMillis();

                        imageUnaActive = false;
                        imageDosActive = false;
                        imageTresActive = false;
                        imageCuatroActive = true;
                    }
                    if(countttt == 1){

                        t2 = System.currentTimeMillis();
                    }

                    countttt = countttt+1;
                    if(countttt > 1)
                    {
                        countttt = 0;
                    }

                    if( Math.abs(t2-t1)<300 ){

                        tttt2=0;
                        tttt1=0;
                        countttt = 0;

                        AbrirSizeResize4();
                    }

                    break;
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






                    // newX4 and newY4 keep the fourth image's last dragged position.
                    RelativeLayout.LayoutParams layoutParamsFour = (RelativeLayout.LayoutParams) view
                            .getLayoutParams();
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

}
