/*
 * Stand-in for AndroidPicker's LinkageProvider (com.github.gzuliyujiang, not served here): the
 * data of three linked wheels, where each level's list depends on the choices above it.
 */
package com.github.gzuliyujiang.wheelpicker.contract;

import java.util.List;

public interface LinkageProvider {

    List<?> provideFirstData();

    List<?> linkageSecondData(int firstIndex);

    List<?> linkageThirdData(int firstIndex, int secondIndex);

    /**
     * Index of the first-level item matching value, or -1.
     */
    int findFirstIndex(Object value);

    int findSecondIndex(int firstIndex, Object value);

    int findThirdIndex(int firstIndex, int secondIndex, Object value);
}
