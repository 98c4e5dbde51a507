/*
 * Adapter that shows one row per article with its title, inflated from listitem_my_user, and
 * reports row clicks by position. The list is held by reference and replaced through setArticles,
 * which redraws every row. Each row's position is stored as a view tag at bind time. The click
 * listener is attached once, when the holder is made, and reads that tag so it reports the row's
 * current position.
 */
package com.milatec.friendcellphone.ui.mine.setting.document.adt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;

import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.article.ArticleListBean;

import java.util.List;

    public class DocumentAdt extends RecyclerView.Adapter<DocumentAdt.ViewHolder> {
        private OnDocumentItemListener listener;

        public interface OnDocumentItemListener {
            void onItem(int position);
        }

        /**
         * Stays null when the adapter is built with the empty constructor and setArticles has not
         * yet been called.
         */
        private List<ArticleListBean.ListBean> articles;

        public DocumentAdt() {

        }

        public DocumentAdt(List<ArticleListBean.ListBean> articles) {
            this.articles = articles;
        }

        public void setArticles(List<ArticleListBean.ListBean> articles) {
            this.articles = articles;
            // No per-item change events are sent, so every row rebinds even when rows were only
            // appended.
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_my_user, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.itemView.setTag(R.id.tag_item_id, position);
            ArticleListBean.ListBean article = articles.get(position);
            // The second text field is always blank for document rows.
            holder.myUserTvNumber.setText("");
            holder.myUserTvLevel.setText(article.getTitle());

        }

        @Override
        public int getItemCount() {
            return ListUtils.getSize(articles);
        }

        public void setOnDocumentItemListener(OnDocumentItemListener listener) {
            this.listener = listener;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            /**
             * Holds the same view as RecyclerView.ViewHolder.itemView, which this field hides.
             */
            View itemView;
            @BindView(R.id.my_user_tv_level)
            TextView myUserTvLevel;
            @BindView(R.id.my_user_tv_number)
            TextView myUserTvNumber;

            public ViewHolder(View itemView) {
                super(itemView);
                this.itemView = itemView;
                ButterKnife.bind(this, itemView);
                bindListener();
            }

            private void bindListener() {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicks before a listener is set do nothing.
                        if (null != listener) {
                            // The tag was set as an Integer in onBindViewHolder, so the cast
                            // matches.
                            listener.onItem((Integer) itemView.getTag(R.id.tag_item_id));
                        }
                    }
                });
            }
        }
    }
