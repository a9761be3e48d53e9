package com.tool.shortcut;

/** The shortcut page the feedback shortcut opens. */
public class UninstallFeedbackActivity extends HomeShortcutActivity {
}
