/*
 * Fills a vertical RecyclerView with one row per getItems entry, and each row shows a title string
 * and an icon that Glide loads into a ColorMatrixTarget with no matrix. initLayout runs from
 * AndromoActivity.onCreate. A row tap reaches the subclass's onItemClick with the row's adapter
 * position at the moment of the tap.
 */
package com.ixlerel.dev992825.app1108409;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * Screen listing rows of a title and an icon; a tap on a row goes to onItemClick.
 */
public abstract class AndromoRecyclerActivity extends AndromoActivity
{
    /**
     * One {title string, icon drawable} pair per row, in order.
     */
    protected abstract int[][] getItems();

    /**
     * Can receive RecyclerView.NO_POSITION (-1) when the tapped row is no longer in the adapter.
     */
    protected abstract void onItemClick(int position);

    @Override
    protected void initLayout()
    {
        setContentView(R.layout.dashboard_main);
        RecyclerView list = findViewById(R.id.dashboardList);
        list.setLayoutManager(new LinearLayoutManager(this));
        // getItems is read once here, and the adapter keeps that array for every later bind.
        list.setAdapter(new ItemAdapter(getItems()));
    }

    static final class ItemHolder extends RecyclerView.ViewHolder
    {
        final TextView title;
        final ImageView icon;

        ItemHolder(View view)
        {
            super(view);
            title = view.findViewById(R.id.title);
            icon = view.findViewById(R.id.icon);
        }
    }

    private final class ItemAdapter extends RecyclerView.Adapter<ItemHolder>
    {
        private final int[][] items;

        ItemAdapter(int[][] items)
        {
            this.items = items;
        }

        @Override
        public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dashboard_item, parent, false);
            final ItemHolder holder = new ItemHolder(view);
            // Set once per holder, but the position is read at click time, so a recycled holder
            // reports the row it now shows.
            view.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    onItemClick(holder.getAdapterPosition());
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(ItemHolder holder, int position)
        {
            holder.title.setText(items[position][0]);
            // A null matrix leaves the icon in its own colours.
            Glide.with(AndromoRecyclerActivity.this).load(items[position][1])
                    .into(new ColorMatrixTarget(holder.icon, null));
        }

        @Override
        public int getItemCount()
        {
            return items.length;
        }
    }
}
