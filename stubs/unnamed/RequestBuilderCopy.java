// Stand-in for Glide's RequestBuilder in the app's obfuscated copy of Glide: keeps the model, options, transition and
// listeners and hands them to a real RequestBuilder when the request goes into a view.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the request's settings and builds a real Glide RequestBuilder only in into(ImageView),
 * ignoring the glide and context arguments. Unlike Glide, transition(null) does not throw, and
 * load(Bitmap) and load(Integer) just set the model, so the no-disk-cache and resource-signature
 * options Glide adds there are missing.
 */
public class RequestBuilderCopy<TranscodeType> extends BaseRequestOptionsCopy {
    public final RequestManagerCopy requestManager;
    public final Class<TranscodeType> transcodeClass;
    public Object model;
    public boolean isModelSet;
    public List<RequestListener<TranscodeType>> requestListeners;
    public TransitionOptionsCopy<?, ? super TranscodeType> transition;

    public RequestBuilderCopy(GlideCopy glide, RequestManagerCopy requestManager, Class<TranscodeType> transcodeClass, Context context) {
        this.requestManager = requestManager;
        this.transcodeClass = transcodeClass;
    }

    public RequestBuilderCopy<TranscodeType> apply(BaseRequestOptionsCopy requestOptions) {
        super.applyOptions(requestOptions);
        return this;
    }

    public RequestBuilderCopy<TranscodeType> transition(TransitionOptionsCopy<?, ? super TranscodeType> transitionOptions) {
        transition = transitionOptions;
        return this;
    }

    public RequestBuilderCopy<TranscodeType> addListener(RequestListener<TranscodeType> requestListener) {
        if (requestListener != null) {
            if (requestListeners == null) {
                requestListeners = new ArrayList<>();
            }
            requestListeners.add(requestListener);
        }
        return this;
    }

    public RequestBuilderCopy<TranscodeType> listener(RequestListener<TranscodeType> requestListener) {
        requestListeners = null;
        return addListener(requestListener);
    }

    /** load(Object) */
    public RequestBuilderCopy<TranscodeType> loadModel(Object model) {
        this.model = model;
        isModelSet = true;
        return this;
    }

    public RequestBuilderCopy<TranscodeType> load(Uri uri) {
        return loadModel(uri);
    }

    public RequestBuilderCopy<TranscodeType> load(Bitmap bitmap) {
        return loadModel(bitmap);
    }

    public RequestBuilderCopy<TranscodeType> load(File file) {
        return loadModel(file);
    }

    public RequestBuilderCopy<TranscodeType> load(String string) {
        return loadModel(string);
    }

    public RequestBuilderCopy<TranscodeType> load(Integer resourceId) {
        return loadModel(resourceId);
    }

    public void into(ImageView view) {
        RequestBuilder<TranscodeType> builder = requestManager.manager.as(transcodeClass).load(model).apply(options);
        if (transition != null) {
            builder = builder.transition(transition.toGlide());
        }
        if (requestListeners != null) {
            for (RequestListener<TranscodeType> listener : requestListeners) {
                builder = builder.addListener(listener);
            }
        }
        builder.into(view);
    }
}
