/*
 * Stand-in for AndroidPicker's CountyEntity (com.github.gzuliyujiang, not served here).
 */
package com.github.gzuliyujiang.wheelpicker.entity;

public class CountyEntity extends AddressEntity {
}
