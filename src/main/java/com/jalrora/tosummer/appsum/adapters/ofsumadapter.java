/*
 * Backs a RecyclerView of offers: each row shows an offsumModels entry's short name, ad copy and
 * picture, loaded with Glide, using the layout resource given to the constructor. A tap goes
 * through adscontroller.callBack, and only inside that callback does the adapter hide part1, show
 * part2 and record the tapped position in the shared use fields. The list is held by reference, so
 * changes to it show only after the adapter is notified.
 */
package com.jalrora.tosummer.appsum.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.omar.rh.ads.adscontroller;
import com.jalrora.R;
import com.jalrora.tosummer.appsum.myModels.offsumModels;
import com.jalrora.tosummer.appsum.use;

import java.util.ArrayList;

public class ofsumadapter extends RecyclerView.Adapter<ofsumadapter.viewHolder> {


/**
 * Used both to inflate rows and as the Glide context, so it must outlive any pending image loads.
 */
Context mContext;
ArrayList<offsumModels> offsumList;
/**
 * Layout id inflated for every row; it must contain offsumTite, offsumCopy and offsumImg or the
 * holder gets null views.
 */
int resources;
/**
 * The two panels swapped on tap: part1 is hidden and part2 shown, and the adapter never reverses
 * this.
 */
LinearLayout part1;
LinearLayout part2;
adscontroller adsController;

public ofsumadapter(Context mContext, int resources, ArrayList<offsumModels> offsumList ,LinearLayout part1 ,LinearLayout part2,adscontroller adsController) {
        this.mContext = mContext;
        this.resources = resources;
        this.offsumList = offsumList;
        this.part1=part1;
        this.part2=part2;
        this.adsController=adsController;
        }

@Override
public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; passing
        // parent still lets the layout's own layout params apply.
        View view = LayoutInflater.from(mContext).inflate(resources, parent,false);
        return new viewHolder(view);
        }

@Override
public void onBindViewHolder(viewHolder holder, int position) {

        holder.offsumTite.setText(offsumList.get(position).getName_short());
        holder.offsumCopy.setText(offsumList.get(position).getAdcopy());

        // Glide loads the picture into the recycled ImageView, which replaces any earlier load
        // still pending on that view.
        Glide.with(mContext).load(offsumList.get(position).getPicture()).into(holder.offsumImg);
        String url = offsumList.get(position).getLink();

        // A new listener is set on every bind, so a recycled row drops the previous item's
        // handler.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The panel swap is not done directly; it runs only if and when adscontroller
                // invokes adscall.
                adsController.callBack(new adscontroller.adsCallback() {
                    @Override
                    public void adscall() {
                        part1.setVisibility(View.GONE);
                        part2.setVisibility(View.VISIBLE);
                        // These shared flags tell other screens that the second panel is active
                        // and which offer was chosen.
                        use.secondPG=true;
                        // This is the position captured when the row was bound, not the one looked
                        // up at click time.
                        use.cPosition=position;
                    }
                });

            }
        });
        }

@Override
public int getItemCount() {
        return offsumList.size();
        }


/**
 * Inner (non-static) holder that caches the three child views so binding avoids repeated
 * findViewById calls.
 */
public class viewHolder extends RecyclerView.ViewHolder{

    TextView offsumTite,offsumCopy;
    ImageView offsumImg;

    public viewHolder(View itemView) {
        super(itemView);

        offsumTite = itemView.findViewById(R.id.offsumTite);
        offsumCopy= itemView.findViewById(R.id.offsumCopy);
        offsumImg= itemView.findViewById(R.id.offsumImg);

    }
}



}
