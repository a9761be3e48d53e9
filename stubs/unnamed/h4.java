// Stand-in for Glide's RequestBuilder under its obfuscated name: keeps the model, options, transition and listeners and
// hands them to a real RequestBuilder when the request goes into a view.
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

public class h4<TranscodeType> extends gc {
    public final i4 requestManager;
    public final Class<TranscodeType> transcodeClass;
    public Object O000O;
    public boolean oOooO00o;
    public List<RequestListener<TranscodeType>> ooooooOO;
    public j4<?, ? super TranscodeType> transition;

    public h4(d4 glide, i4 requestManager, Class<TranscodeType> transcodeClass, Context context) {
        this.requestManager = requestManager;
        this.transcodeClass = transcodeClass;
    }

    /** apply */
    public h4<TranscodeType> OooOo_2(gc requestOptions) {
        super.O00O00O(requestOptions);
        return this;
    }

    /** transition */
    public h4<TranscodeType> o0ooOO0O(j4<?, ? super TranscodeType> transitionOptions) {
        transition = transitionOptions;
        return this;
    }

    /** addListener */
    public h4<TranscodeType> oOoOOoo0(RequestListener<TranscodeType> requestListener) {
        if (requestListener != null) {
            if (ooooooOO == null) {
                ooooooOO = new ArrayList<>();
            }
            ooooooOO.add(requestListener);
        }
        return this;
    }

    /** listener */
    public h4<TranscodeType> oOoo0oO0(RequestListener<TranscodeType> requestListener) {
        ooooooOO = null;
        return oOoOOoo0(requestListener);
    }

    /** load(Object) */
    public h4<TranscodeType> o0oo0oo0(Object model) {
        O000O = model;
        oOooO00o = true;
        return this;
    }

    public h4<TranscodeType> oOoOo0(Uri uri) {
        return o0oo0oo0(uri);
    }

    public h4<TranscodeType> oooo00O0(Bitmap bitmap) {
        return o0oo0oo0(bitmap);
    }

    public h4<TranscodeType> o0ooO0OO(File file) {
        return o0oo0oo0(file);
    }

    public h4<TranscodeType> oOO000OO(String string) {
        return o0oo0oo0(string);
    }

    public h4<TranscodeType> oOoo00oo(Integer resourceId) {
        return o0oo0oo0(resourceId);
    }

    /** into */
    public void oOooO00o(ImageView view) {
        RequestBuilder<TranscodeType> builder = requestManager.manager.as(transcodeClass).load(O000O).apply(options);
        if (transition != null) {
            builder = builder.transition(transition.toGlide());
        }
        if (ooooooOO != null) {
            for (RequestListener<TranscodeType> listener : ooooooOO) {
                builder = builder.addListener(listener);
            }
        }
        builder.into(view);
    }
}
