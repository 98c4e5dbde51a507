// Stand-in for the AMap search SDK's PoiSearch: searches the small place list in pois.json.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Keyword search over the places of pois.json (beside this class on the class path). A place
 * matches when its title or address contains the keyword, ignoring case, and the query's city is
 * empty or equals one of the place's area codes or names. Categories are not filtered.
 */
public class PoiSearch {
    private static List<PoiItem> places;

    private Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public Query getQuery() {
        return query;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /** Answers later on the main thread with the query's page (an empty list past the end). */
    public void searchPOIAsyn() {
        final Query q = query;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                List<PoiItem> found = new ArrayList<>();
                String keyword = q.keyword.toLowerCase(Locale.ROOT);
                for (PoiItem p : places()) {
                    boolean named = p.getTitle().toLowerCase(Locale.ROOT).contains(keyword)
                            || p.getSnippet().toLowerCase(Locale.ROOT).contains(keyword);
                    boolean inCity = q.city.isEmpty() || Arrays.asList(p.getProvinceCode(), p.getProvinceName(),
                            p.getCityCode(), p.getCityName(), p.getAdCode(), p.getAdName()).contains(q.city);
                    if (named && inCity) found.add(p);
                }
                int from = Math.min(found.size(), (q.pageNum - 1) * q.pageSize);
                int to = Math.min(found.size(), from + q.pageSize);
                if (listener != null) {
                    listener.onPoiSearched(new PoiResult(new ArrayList<>(found.subList(from, to))), AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }

    private static synchronized List<PoiItem> places() {
        if (places == null) {
            try (Reader in = new InputStreamReader(PoiSearch.class.getResourceAsStream("pois.json"), StandardCharsets.UTF_8)) {
                places = Arrays.asList(new Gson().fromJson(in, PoiItem[].class));
            } catch (IOException e) {
                throw new IllegalStateException("pois.json cannot be read", e);
            }
        }
        return places;
    }

    /** What to search: keyword, category codes and city; pages of pageSize, numbered from 1. */
    public static class Query {
        private final String keyword;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String keyword, String category, String city) {
            this.keyword = keyword == null ? "" : keyword;
            this.category = category;
            this.city = city == null ? "" : city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageNum() {
            return pageNum;
        }

        @Override
        public String toString() {
            return "Query{keyword=" + keyword + ", category=" + category + ", city=" + city
                    + ", pageSize=" + pageSize + ", pageNum=" + pageNum + "}";
        }
    }

    /** Hears the results of searchPOIAsyn. */
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }
}
