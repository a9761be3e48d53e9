/*
 * Parses LocalTabUtil's tab JSON into a list of tab beans and publishes it through a LiveData that
 * the home screen observes.
 */
package com.lorvaria.cleaner.home.vm;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alnerex.LocalTabUtil;
import com.alnerex.bean.NewTabDataBean;

import java.util.List;

/** The home screen's data: its bottom tabs, from LocalTabUtil's tab config. */
public class HomeViewModel extends AndroidViewModel {
    public final MutableLiveData<List<NewTabDataBean>> tabs = new MutableLiveData<>();

    public HomeViewModel(Application application) {
        super(application);
    }

    public void loadData() {
        // Uses setValue, so it must be called on the main thread; each call re-reads and re-parses
        // the config and replaces the earlier list.
        tabs.setValue(JSON.parseArray(LocalTabUtil.INSTANCE.loadLocalTab(), NewTabDataBean.class));
    }
}
