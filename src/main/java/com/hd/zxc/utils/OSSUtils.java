/*
 * Uploads one local file at a time to an OSS bucket asynchronously. Each instance builds its own
 * OSSClient for the endpoint. asyncUploadSingleFile builds an object key, derives the file's
 * access URL in advance, and forwards progress, success and failure to the caller's
 * ProgressCallback. Only success carries the URL.
 */
package com.hd.zxc.utils;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;

/** 阿里云 OSS 上传：文件放在 bucket 的 dir/ 下，成功时回调文件的访问地址 */
public class OSSUtils {
    /** The OSS host; the system property zxc.oss points it elsewhere, as zxc.gateway does the gateway's. */
    private static final String ENDPOINT = System.getProperty("zxc.oss", "https://oss-cn-hangzhou.aliyuncs.com");
    private static final String BUCKET = "your-oss-bucket";
    private static final String ACCESS_KEY_ID = "YOUR_OSS_ACCESS_KEY_ID";
    private static final String ACCESS_KEY_SECRET = "YOUR_OSS_ACCESS_KEY_SECRET";

    /**
     * Request and Result are the SDK's request and result types; onSuccess additionally receives
     * the derived URL.
     */
    public interface ProgressCallback<Request, Result> {
        void onProgress(Request request, long currentSize, long totalSize);

        void onSuccess(Request request, Result result, String url);

        void onFailure(Request request, ClientException clientException, ServiceException serviceException);
    }

    private final OSSClient client;

    /**
     * Passing the application context keeps the client from holding the Context that callers
     * passed in.
     */
    private OSSUtils(Context context) {
        client = new OSSClient(context.getApplicationContext(), ENDPOINT,
                new OSSPlainTextAKSKCredentialProvider(ACCESS_KEY_ID, ACCESS_KEY_SECRET));
    }

    /**
     * Every call builds a new OSSClient; nothing is cached between calls.
     */
    public static OSSUtils newInstance(Context context) {
        return new OSSUtils(context);
    }

    public void asyncUploadSingleFile(String dir, String path, final ProgressCallback<PutObjectRequest, PutObjectResult> callback) {
        // For example, dir "avatar", path "/sdcard/a/p.jpg" and time 123 give the key
        // "avatar/123_p.jpg".
        String objectKey = dir + "/" + System.currentTimeMillis() + "_" + new File(path).getName();
        final String url = ENDPOINT.replace("https://", "https://" + BUCKET + ".") + "/" + objectKey;
        PutObjectRequest request = new PutObjectRequest(BUCKET, objectKey, path);
        // The method reference passes the SDK's request, current byte count and total byte count
        // through unchanged.
        request.setProgressCallback(callback::onProgress);
        client.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The URL was fixed before the upload started, so success only hands it over.
                callback.onSuccess(request, result, url);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // Both exception arguments are passed through exactly as the SDK supplies them.
                callback.onFailure(request, clientException, serviceException);
            }
        });
    }
}
