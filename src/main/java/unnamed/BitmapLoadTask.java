/*
 * Fills the junk-clean result animation view's icon list: it takes random paths out of the given
 * list, loads each through ImageCache, wraps the bitmap as an AnimIcon, and stops once the list is
 * empty or the view holds 10 icons, then appends three fixed mipmap icons.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.module.home.junkclean.view.JunkCleanResultAnimView;

import java.util.ArrayList;
import java.util.Random;

public class BitmapLoadTask implements Runnable {
    public final JunkCleanResultAnimView view;
    public final ArrayList items;

    public BitmapLoadTask(JunkCleanResultAnimView junkCleanResultAnimView, ArrayList arrayList) {
        this.view = junkCleanResultAnimView;
        this.items = arrayList;
    }

    @Override
    public void run() {
        Random random = new Random();
        // The cap counts icons already in the view, so with 7 present only 3 are loaded; the given
        // list is drained in place, and after the loop three more icons are added, so a full list
        // ends at 13.
        while (this.items.size() > 0 && JunkCleanResultAnimView.getIconList(view).size() < 10) {
            ArrayList remaining = this.items;
            Bitmap bitmap = ImageCache.getInstance().loadBitmap(UriSchemeUtils.format((String) remaining.remove(random.nextInt(remaining.size()))));
            Resources resources = view.getContext().getResources();
            BitmapDrawable bitmapDrawable = new BitmapDrawable(resources, bitmap);
            JunkCleanResultAnimView.getIconList(view).add(new AnimIcon(bitmapDrawable));
        }
        JunkCleanResultAnimView.getIconList(view).add(new AnimIcon(view.getContext(), R.mipmap.junk_clean_anim_1));
        JunkCleanResultAnimView.getIconList(view).add(new AnimIcon(view.getContext(), R.mipmap.junk_clean_anim_2));
        JunkCleanResultAnimView.getIconList(view).add(new AnimIcon(view.getContext(), R.mipmap.junk_clean_anim_3));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
