/*
 * Builds download requests from a key, value, checked flag and URL, copying the factory's current
 * buffer size, file and charset into each new request. When a listener is set, each request is
 * registered with it under the request's own key before being returned. Settings are read when a
 * request is created, so setters affect only requests created afterwards.
 */
package net.zendezo;

import java.io.File;

import request.Request;

import request.RequestFactory;

import listener.DownloadListener2;

/** 下载请求工厂 */
public class DownloadRequestFactory implements RequestFactory{
    public static final int DEFAULT_BUFFER_SIZE=10240;
    /** 缓存大小 */
    private int bufferSize;
    private File file;
    /**
     * Starts as ISO-8859-1 and is passed to each request through setCharset after it is
     * constructed.
     */
    private String charset="ISO-8859-1";

    public DownloadRequestFactory() {
        // Default settings: a 10240 buffer size and a null file.
        this(DEFAULT_BUFFER_SIZE,null);
    }

    /**
     * @param bufferSize  缓存大小
     * @param file        传给每个请求的目录
     */
    public DownloadRequestFactory(int bufferSize, File file) {
        this.bufferSize = bufferSize;
        this.file = file;
    }

    @Override
    public Request createRequest(String key, String value, boolean checked, String url) {
        DownloadRequest request=new DownloadRequest(key,value,checked,url,bufferSize,file);
        request.setCharset(charset);
        DownloadListener2 listener2=getListener();
        if(listener2!=null){
            listener2.register(request.getKey(),request);
        }
        return request;
    }

    public String getCharset() {
        return charset;
    }

    public DownloadListener2 getListener() {
        return listener;
    }

    public File getFile() {
        return file;
    }

    public int getBufferSize() {
        return bufferSize;
    }

    public void setCharset(String charset) {
        this.charset = charset;
    }

    private DownloadListener2 listener;

    public void setListener(DownloadListener2 listener) {
        this.listener = listener;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setBufferSize(int bufferSize) {
        this.bufferSize = bufferSize;
    }
}
