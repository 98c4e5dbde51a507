// Stand-in for OkGo's HttpParams: the form fields and files of a request, in insertion order.
package com.lzy.okgo.model;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.MediaType;

/**
 * Form fields and files of a request. A null key or value is ignored. Any file makes the request
 * multipart.
 */
public class HttpParams {
    public LinkedHashMap<String, List<String>> urlParamsMap = new LinkedHashMap<>();
    public LinkedHashMap<String, List<FileWrapper>> fileParamsMap = new LinkedHashMap<>();

    /**
     * @param isReplace empty or {@code true}: the value replaces earlier ones of the key;
     *                  {@code false}: it is added after them
     */
    public void put(String key, String value, boolean... isReplace) {
        if (key == null || value == null) return;
        List<String> values = urlParamsMap.get(key);
        if (values == null) {
            values = new ArrayList<>();
            urlParamsMap.put(key, values);
        }
        if (isReplace.length == 0 || isReplace[0]) values.clear();
        values.add(value);
    }

    public void put(String key, int value, boolean... isReplace) {
        put(key, String.valueOf(value), isReplace);
    }

    /**
     * The file goes as a multipart part under its own name, replacing earlier files of the key.
     */
    public void put(String key, File file) {
        if (key == null || file == null) return;
        String type = URLConnection.guessContentTypeFromName(file.getName());
        MediaType contentType = MediaType.parse(type != null ? type : "application/octet-stream");
        List<FileWrapper> files = new ArrayList<>();
        files.add(new FileWrapper(file, file.getName(), contentType));
        fileParamsMap.put(key, files);
    }

    /** One file part: the file, the name it is sent under and its content type. */
    public static class FileWrapper {
        public File file;
        public String fileName;
        public MediaType contentType;

        public FileWrapper(File file, String fileName, MediaType contentType) {
            this.file = file;
            this.fileName = fileName;
            this.contentType = contentType;
        }
    }
}
