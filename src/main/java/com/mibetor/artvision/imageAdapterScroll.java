/*
 * RecyclerView adapter that shows Foto entries as thumbnails with a caption, and lets a single tap
 * pick one for the hosting Edit activity. Each bind sizes the cell from the screen metrics, loads
 * the first image string through Glide with centre-crop and full disk caching, and installs a
 * gesture detector on the item view. The first three positions can be picked by anyone. Later ones
 * can be picked only when the pago flag given to the constructor is true; otherwise a "Premium
 * room" toast appears. A pick passes both image strings and the 3D flag to Edit.fotoMain, then the
 * size string to Edit.sizeLaFoto.
 */
package com.mibetor.artvision;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class imageAdapterScroll extends RecyclerView.Adapter<imageAdapterScroll.MyViewHolder>  {
    private List<Foto> fotoList;
    private Context mContext;
    boolean ejecutado= true;
    int numero;
    /**
     * Copied from the pago argument. When false, taps on positions 3 and above show a toast
     * instead of picking.
     */
    boolean estaPago = false;
    boolean queryDefault = true;
    String size;
    String gratis;



    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView premium;
        public ImageView img;

        public MyViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.img);
            premium = view.findViewById(R.id.premium);

        }
    }
    /**
     * The Boolean arguments are unboxed into boolean fields, so a null pago or qDef throws here.
     * The list is kept by reference.
     */
    public imageAdapterScroll(Context mContext, List<Foto> albumList, Boolean pago, Boolean qDef, String size, String free) {
        this.fotoList= albumList;
        this.mContext = mContext;
        this.estaPago = pago;
        this.queryDefault = qDef;
        this.size = size;
        this.gratis = free;



    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_scroll, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // Any exception in binding is caught and ignored, so that item simply stays as it was
        // before this bind.
        try {


            Foto a = fotoList.get(position);


            String lafoto = a.getImage();
            String lafoto2 = a.getImage2();
            boolean image3D = a.getTresd();



            // The image URL is split at the encoded slash "%2F"; a URL without one leaves the
            // second part empty.
            String[] split = lafoto.split("%2F");
            String first = split[0];
            String seccond = split.length > 1 ? split[1] : "";

            // This local comes from the Foto and shadows the adapter's size field. It is the value
            // a tap sends to sizeLaFoto.
            String size = a.getSize();
            // The context is cast to Activity to read the display metrics. With any other context
            // the cast throws and the bind ends in the catch.
            DisplayMetrics dm = new DisplayMetrics();

            ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
            // A cell is a quarter of the screen width wide and a third of the screen height plus
            // 100 pixels tall. On a 1080 by 2400 display that is 270 by 900.
            int width = dm.widthPixels / 4 ;
            int height = (dm.heightPixels / 3)+100;

            holder.img.getLayoutParams().width = width;
            holder.img.getLayoutParams().height = height;


            if (fotoList.get(position) != null) {





                RequestOptions requestOptions = new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL);

                // Only the first image string is displayed. The second one is carried along to
                // Edit when the item is picked.
                Glide.with(mContext).load(lafoto).apply(requestOptions).into(holder.img);


                holder.premium.setText(a.getTexto());

                // Every event goes to this listener's own GestureDetector, and true is always
                // returned, so the touch is consumed and a pick happens only in
                // onSingleTapConfirmed.
                holder.itemView.setOnTouchListener(new View.OnTouchListener() {
                    private GestureDetector gestureDetector = new GestureDetector(mContext, new GestureDetector.SimpleOnGestureListener() {
                        @Override
                        public boolean onDoubleTap(MotionEvent e) {


                            if(mContext instanceof Edit){


                            }
                            else{


                            }


                            return super.onDoubleTap(e);
                        }

                        // A single tap is confirmed only once the double-tap timeout has passed,
                        // so a double tap never picks an item.
                        @Override
                        public boolean onSingleTapConfirmed(MotionEvent e) {





                            try{
                                // Positions 0 to 2 pick even when estaPago is false. Position 3
                                // and above need estaPago to be true.
                                if(position == 0 || position == 1 || position == 2){

                                    if(mContext instanceof Edit){
                                        ((Edit) mContext).fotoMain(lafoto,lafoto2,image3D);
                                        ((Edit) mContext).sizeLaFoto(size);


                                    }
                                    else{
                                        // Outside an Edit host, even the free items only show the
                                        // toast.
                                        Toast.makeText(mContext,"Premium room", Toast.LENGTH_SHORT).show();


                                    }

                                }
                                else {
                                    if(estaPago){


                                        if(mContext instanceof Edit){
                                            ((Edit) mContext).fotoMain(lafoto,lafoto2,image3D);
                                            ((Edit) mContext).sizeLaFoto(size);




                                        }
                                        else{
                                            Toast.makeText(mContext,"Premium room", Toast.LENGTH_SHORT).show();


                                        }
                                    }
                                    else{
                                        Toast.makeText(mContext,"Premium room", Toast.LENGTH_SHORT).show();


                                    }
                                }

                            } catch (Exception e2){

                            }

                            return false;
                        }
                    });

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        gestureDetector.onTouchEvent(event);
                        return true;
                    }



                });


            }



        }catch (Exception e) {
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return fotoList == null ? 0 : fotoList.size();
    }


    private void Premium(TextView premium) {
        if (!estaPago) {

            premium.setVisibility(View.VISIBLE);
        }
    }

}
