/*
 * Refreshes the repository's app list, copies it into a new list, and posts the copy back to the
 * same repository as a message with what 20801, so the receiving side works on a snapshot.
 */
package unnamed;

import android.os.Build;
import android.os.Message;

import java.util.ArrayList;

/**
 *  将AppListPresenter中的应用列表复制后封装成消息（what = 20801）交给AppListPresenter处理
 */
public class MessageSendTask implements Runnable {

    public final AppInfoRepository appListPresenter;

    public MessageSendTask(AppInfoRepository appListPresenter) {
        this.appListPresenter = appListPresenter;
    }

    @Override
    public void run() {
        // Must run before the list is read so the copy reflects the refresh.
        this.appListPresenter.prepareAppList();

        ArrayList listNew = new ArrayList<>();
        // A null list yields an empty copy, so message.obj is never null.
        if (AppInfoRepository.getAppList(this.appListPresenter) != null) {
            listNew.addAll(AppInfoRepository.getAppList(this.appListPresenter));
        }
        Message message = new Message();
        message.what = 20801;
        message.obj = listNew;
        this.appListPresenter.sendMessage(message);
        long currentTime = System.currentTimeMillis();
        if(currentTime<Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
    }
}
