/*
 * Turns touches on RecyclerView rows into click and long-click callbacks by feeding the touch
 * events to a GestureDetector. onInterceptTouchEvent reports a click when the detector sees a
 * single tap on a row, and the detector's long-press callback reports a long click.
 */
package com.miderel.mrrecovery.Classes;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemListener implements RecyclerView.OnItemTouchListener {
    public interface OnItemClickListener {
        void onItemClick(View v, int position);

        void onLongItemClick(View v, int position);
    }


    private GestureDetector mGestureDetector;
    private OnItemClickListener mListener;

    public RecyclerItemListener(Context context, final RecyclerView recyclerView, OnItemClickListener listener) {
        mListener = listener;

        // onSingleTapUp returns true, so the detector returns true only on the up event that ends
        // a tap, which is when onItemClick fires.
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (childView != null && listener != null) {
                    listener.onLongItemClick(childView, recyclerView.getChildAdapterPosition(childView));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View childView = rv.findChildViewUnder(e.getX(), e.getY());

        // Because of the short-circuit order, the detector sees only events that land over a
        // child. Returning true takes the finished tap away from the child, and the position may
        // be NO_POSITION if the row is being removed.
        if (childView != null && mListener != null && mGestureDetector.onTouchEvent(e)) {
            mListener.onItemClick(childView, rv.getChildAdapterPosition(childView));
            return true;
        }
        return false;
    }

    /**
     * Interception happens only on a tap's final event, so no later events need handling here.
     */
    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
}
