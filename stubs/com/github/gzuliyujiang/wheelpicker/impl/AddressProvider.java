/*
 * Stand-in for AndroidPicker's AddressProvider (com.github.gzuliyujiang, not served here): feeds
 * provinces, their cities and the cities' counties to a three-level linked wheel.
 */
package com.github.gzuliyujiang.wheelpicker.impl;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;
import com.github.gzuliyujiang.wheelpicker.entity.AddressEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A value is found by the entity itself, its name or its code. Indexes out of range give empty
 * lists.
 */
public class AddressProvider implements LinkageProvider {

    private final List<ProvinceEntity> data;

    /**
     * The app passes address mode 0, province, city and county, the one mode provided here.
     */
    public AddressProvider(List<ProvinceEntity> data, int addressMode) {
        this.data = data;
    }

    @Override
    public List<?> provideFirstData() {
        return data;
    }

    @Override
    public List<?> linkageSecondData(int firstIndex) {
        if (firstIndex < 0 || firstIndex >= data.size()) {
            return new ArrayList<>();
        }
        return data.get(firstIndex).getCityList();
    }

    @Override
    public List<?> linkageThirdData(int firstIndex, int secondIndex) {
        List<?> cities = linkageSecondData(firstIndex);
        if (secondIndex < 0 || secondIndex >= cities.size()) {
            return new ArrayList<>();
        }
        return ((CityEntity) cities.get(secondIndex)).getCountyList();
    }

    @Override
    public int findFirstIndex(Object value) {
        return indexOf(data, value);
    }

    @Override
    public int findSecondIndex(int firstIndex, Object value) {
        return indexOf(linkageSecondData(firstIndex), value);
    }

    @Override
    public int findThirdIndex(int firstIndex, int secondIndex, Object value) {
        return indexOf(linkageThirdData(firstIndex, secondIndex), value);
    }

    private static int indexOf(List<?> list, Object value) {
        if (value == null) {
            return -1;
        }
        for (int i = 0; i < list.size(); i++) {
            AddressEntity entity = (AddressEntity) list.get(i);
            if (entity.equals(value) || value.equals(entity.getName()) || value.equals(entity.getCode())) {
                return i;
            }
        }
        return -1;
    }
}
