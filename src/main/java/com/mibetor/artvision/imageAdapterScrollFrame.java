/*
 * RecyclerView adapter that shows frame drawables, given as resource ids in a list, in a scrolling
 * strip and reports a single tap to the hosting Edit activity. Each bind sets the image, sizes the
 * cell from the display metrics and installs a gesture detector on the item view. A confirmed
 * single tap calls Edit.eleccionFrame with the bound position.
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

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class imageAdapterScrollFrame extends RecyclerView.Adapter<imageAdapterScrollFrame.MyViewHolder> {
    private List<Integer> frameList;
    private Context mContext;
    int[] imagesFrame;
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView img;

        public MyViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.img);

        }
    }

    /**
     * The list is kept by reference and must not be null, since getItemCount calls size() on it
     * without a check.
     */
    public imageAdapterScrollFrame(Context mContext, List<Integer> albumList) {
        this.mContext = mContext;
        this.frameList = albumList;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_scroll_frame, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        try{

            // A null entry throws here when unboxed, so the catch skips both the image and the
            // sizing for that item.
            frameList.get(position).intValue();

            holder.img.setImageResource(frameList.get(position));

            DisplayMetrics dm = new DisplayMetrics();

            ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
            // A cell is a third of the screen width wide and half its height tall. On a 1080 by
            // 2400 display that is 360 by 1200.
            int width = dm.widthPixels / 3 ;
            int height = dm.heightPixels / 2;

            holder.img.getLayoutParams().width = width;
            holder.img.getLayoutParams().height = height;
        }
        catch (Exception e){

        }




        // This is installed outside the try block, so every bound item gets the listener even when
        // the setup above failed. Returning true consumes all touches.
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

                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {

                    try{

                        // The index passed is the adapter position from this bind. Hosts other
                        // than Edit ignore the tap.
                        if(mContext instanceof Edit){
                            ((Edit) mContext).eleccionFrame(position);


                        }
                    }
                    catch (Exception e2){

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


    @Override
    public int getItemCount() {
        // Unlike the photo adapter, a null list is not treated as empty here.
        return frameList.size();
    }

    }
