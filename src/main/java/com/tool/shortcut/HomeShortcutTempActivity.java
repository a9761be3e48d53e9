package com.tool.shortcut;

/** The shortcut page opened in a task of its own (ShortcutSettings' temp and fallback switches). */
public class HomeShortcutTempActivity extends HomeShortcutActivity {
}
