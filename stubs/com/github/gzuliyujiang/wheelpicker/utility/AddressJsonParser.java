/*
 * Stand-in for AndroidPicker's AddressJsonParser (com.github.gzuliyujiang, not served here):
 * parses a JSON array of provinces, each holding its cities, each holding its counties, under
 * field names the Builder sets.
 */
package com.github.gzuliyujiang.wheelpicker.utility;

import android.util.Log;

import androidx.annotation.NonNull;

import com.github.gzuliyujiang.wheelpicker.contract.AddressParser;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class AddressJsonParser implements AddressParser {

    private static final String TAG = "AddressJsonParser";

    private final Builder builder;

    public AddressJsonParser(Builder builder) {
        this.builder = builder;
    }

    /**
     * Malformed JSON gives an empty list; a missing child array gives an empty child list.
     */
    @NonNull
    @Override
    public List<ProvinceEntity> parseData(@NonNull String text) {
        List<ProvinceEntity> provinces = new ArrayList<>();
        try {
            JSONArray provinceArray = new JSONArray(text);
            for (int i = 0; i < provinceArray.length(); i++) {
                JSONObject provinceObject = provinceArray.getJSONObject(i);
                ProvinceEntity province = new ProvinceEntity();
                province.setCode(provinceObject.optString(builder.provinceCodeField));
                province.setName(provinceObject.optString(builder.provinceNameField));
                List<CityEntity> cities = new ArrayList<>();
                JSONArray cityArray = provinceObject.optJSONArray(builder.provinceChildField);
                for (int j = 0; cityArray != null && j < cityArray.length(); j++) {
                    JSONObject cityObject = cityArray.getJSONObject(j);
                    CityEntity city = new CityEntity();
                    city.setCode(cityObject.optString(builder.cityCodeField));
                    city.setName(cityObject.optString(builder.cityNameField));
                    List<CountyEntity> counties = new ArrayList<>();
                    JSONArray countyArray = cityObject.optJSONArray(builder.cityChildField);
                    for (int k = 0; countyArray != null && k < countyArray.length(); k++) {
                        JSONObject countyObject = countyArray.getJSONObject(k);
                        CountyEntity county = new CountyEntity();
                        county.setCode(countyObject.optString(builder.countyCodeField));
                        county.setName(countyObject.optString(builder.countyNameField));
                        counties.add(county);
                    }
                    city.setCountyList(counties);
                    cities.add(city);
                }
                province.setCityList(cities);
                provinces.add(province);
            }
        } catch (JSONException e) {
            Log.e(TAG, "bad address JSON", e);
            provinces.clear();
        }
        return provinces;
    }

    /**
     * The field names of the code, name and child list at each level.
     */
    public static class Builder {
        /**
         * The field names start out null in this stub, unlike AndroidPicker's Builder, which
         * begins with default names. Any field left unset here reads as an empty code or name. An
         * unset child field gives an empty child list, so the app must set all eight.
         */
        private String provinceCodeField;
        private String provinceNameField;
        private String provinceChildField;
        private String cityCodeField;
        private String cityNameField;
        private String cityChildField;
        private String countyCodeField;
        private String countyNameField;

        public Builder provinceCodeField(String field) {
            provinceCodeField = field;
            return this;
        }

        public Builder provinceNameField(String field) {
            provinceNameField = field;
            return this;
        }

        public Builder provinceChildField(String field) {
            provinceChildField = field;
            return this;
        }

        public Builder cityCodeField(String field) {
            cityCodeField = field;
            return this;
        }

        public Builder cityNameField(String field) {
            cityNameField = field;
            return this;
        }

        public Builder cityChildField(String field) {
            cityChildField = field;
            return this;
        }

        public Builder countyCodeField(String field) {
            countyCodeField = field;
            return this;
        }

        public Builder countyNameField(String field) {
            countyNameField = field;
            return this;
        }

        public AddressJsonParser build() {
            return new AddressJsonParser(this);
        }
    }
}
