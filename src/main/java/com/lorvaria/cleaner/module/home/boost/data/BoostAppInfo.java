/*
 * Holds one running app for the boost: its package, label, package info and processes, plus flags
 * for system app, whitelist and killable.
 */
package com.lorvaria.cleaner.module.home.boost.data;

import android.content.pm.PackageInfo;

import java.util.ArrayList;

import unnamed.ProcessBean;

/** A running app that a boost may stop: its processes, and whether it is whitelisted and so left alone. */
public class BoostAppInfo {
    public boolean systemApp;
    /**
     * This is the only flag isIgnored reads; systemApp does not affect it.
     */
    public boolean whiteListed;
    private String packageName;
    private String appName;
    private PackageInfo packageInfo;
    /**
     * Null until setProcesses is called.
     */
    private ArrayList<ProcessBean> processes;
    private boolean killable;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setPackageInfo(PackageInfo packageInfo) {
        this.packageInfo = packageInfo;
    }

    public ArrayList<ProcessBean> getProcesses() {
        return processes;
    }

    public void setProcesses(ArrayList<ProcessBean> processes) {
        this.processes = processes;
    }

    /**
     * Reflects whiteListed alone, so a system app that is not whitelisted reports false.
     */
    public boolean isIgnored() {
        return whiteListed;
    }

    public void setKillable(boolean killable) {
        this.killable = killable;
    }
}
