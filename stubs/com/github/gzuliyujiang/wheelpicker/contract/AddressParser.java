/*
 * Stand-in for AndroidPicker's AddressParser (com.github.gzuliyujiang, not served here): turns
 * the text of an address file into provinces.
 */
package com.github.gzuliyujiang.wheelpicker.contract;

import androidx.annotation.NonNull;

import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.util.List;

public interface AddressParser {
    @NonNull
    List<ProvinceEntity> parseData(@NonNull String text);
}
