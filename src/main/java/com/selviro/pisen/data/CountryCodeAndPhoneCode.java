package com.selviro.pisen.data;

/**
 * One country of the phone code list, read by Gson from assets/phoneCode.json: its calling code
 * without the plus sign (for example "86") and its Chinese and English names.
 */
public class CountryCodeAndPhoneCode {
    private String phoneCode;
    private String chineseName;
    private String englishName;

    public String getPhoneCode() {
        return phoneCode;
    }

    public String getChineseName() {
        return chineseName;
    }

    public String getEnglishName() {
        return englishName;
    }
}
