// Stands in for the Qiyu customer-service SDK (com.qiyukf.unicorn), which no registry serves:
// its ThemeManager. The app hands the SDK no UI customization, so no theme is customized and the
// SDK's own colours apply.
package com.qiyukf.unicorn.theme;

public final class ThemeManager {

    private static final ThemeManager INSTANCE = new ThemeManager();

    private ThemeConfig themeConfig;

    private ThemeManager() {
    }

    public static ThemeManager getInstance() {
        return INSTANCE;
    }

    public boolean isCustomized() {
        return themeConfig != null;
    }

    public ThemeConfig getThemeConfig() {
        return themeConfig;
    }

    public static final class ThemeConfig {
        private final int themeColor;

        public ThemeConfig(int themeColor) {
            this.themeColor = themeColor;
        }

        public int getThemeColor() {
            return themeColor;
        }
    }
}
