package com.elnomex.help.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public class LocaleHelper {

    /**
     * Stores the language code and applies it.
     */
    public static void setLanguage(Context context, String langCode) {
        Utils.putPrefLanguageCode(context, langCode);
        setLocal(context);
    }

    /**
     * Applies the stored language to the resources of the context and of the application, so that
     * getString answers in it. The default Locale stays the device's.
     */
    public static void setLocal(Context context) {
        Locale locale = new Locale(Utils.getPrefLanguageCode(context));
        updateResources(context.getResources(), locale);
        updateResources(context.getApplicationContext().getResources(), locale);
    }

    private static void updateResources(Resources res, Locale locale) {
        Configuration config = new Configuration(res.getConfiguration());
        config.setLocale(locale);
        res.updateConfiguration(config, res.getDisplayMetrics());
    }
}
