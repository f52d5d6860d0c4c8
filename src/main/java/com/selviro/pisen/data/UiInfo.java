/*
 * Holds a headset's key configuration as plain mutable state: one list of actions that can be
 * offered, and ten gesture fields, five for each earbud. Each field has a getter and a setter that
 * read or overwrite it directly. There are no checks and no links between fields, so a setter can
 * give a gesture an action that is not in uiFunctionList.
 */
package com.selviro.pisen.data;

import java.util.ArrayList;
import java.util.List;

import command.KeyAction;

/**
 * Key settings of the current headset: the actions a gesture can be given (uiFunctionList) and
 * the action each gesture of each earbud has now. Every gesture starts as KeyAction.NONE and the
 * action list starts empty.
 */
public class UiInfo {
    /**
     * setUiFunctionList stores the caller's list itself, and the getter returns that same list, so
     * an add or remove through either reference changes what this object holds.
     */
    private List<KeyAction> uiFunctionList = new ArrayList<>();
    /**
     * The five left fields and the five right fields are independent, so setting one side never
     * changes the other.
     */
    private KeyAction leftOneClickFunction = KeyAction.NONE;
    private KeyAction leftTwoClickFunction = KeyAction.NONE;
    private KeyAction leftThreeClickFunction = KeyAction.NONE;
    private KeyAction leftFourClickFunction = KeyAction.NONE;
    private KeyAction leftLongClickFunction = KeyAction.NONE;
    private KeyAction rightOneClickFunction = KeyAction.NONE;
    private KeyAction rightTwoClickFunction = KeyAction.NONE;
    private KeyAction rightThreeClickFunction = KeyAction.NONE;
    private KeyAction rightFourClickFunction = KeyAction.NONE;
    private KeyAction rightLongClickFunction = KeyAction.NONE;

    public List<KeyAction> getUiFunctionList() {
        return uiFunctionList;
    }

    /**
     * Passing null replaces the starting empty list, so later callers of getUiFunctionList would
     * get null instead of an empty list.
     */
    public void setUiFunctionList(List<KeyAction> uiFunctionList) {
        this.uiFunctionList = uiFunctionList;
    }

    public KeyAction getLeftOneClickFunction() {
        return leftOneClickFunction;
    }

    /**
     * Any KeyAction is stored as given, null included, and null then replaces the NONE start
     * value; the same holds for every gesture setter.
     */
    public void setLeftOneClickFunction(KeyAction action) {
        this.leftOneClickFunction = action;
    }

    public KeyAction getLeftTwoClickFunction() {
        return leftTwoClickFunction;
    }

    public void setLeftTwoClickFunction(KeyAction action) {
        this.leftTwoClickFunction = action;
    }

    public KeyAction getLeftThreeClickFunction() {
        return leftThreeClickFunction;
    }

    public void setLeftThreeClickFunction(KeyAction action) {
        this.leftThreeClickFunction = action;
    }

    public KeyAction getLeftFourClickFunction() {
        return leftFourClickFunction;
    }

    public void setLeftFourClickFunction(KeyAction action) {
        this.leftFourClickFunction = action;
    }

    public KeyAction getLeftLongClickFunction() {
        return leftLongClickFunction;
    }

    public void setLeftLongClickFunction(KeyAction action) {
        this.leftLongClickFunction = action;
    }

    /**
     * The right-earbud accessors mirror the left ones field for field: the same gesture order, the
     * same direct read and write.
     */
    public KeyAction getRightOneClickFunction() {
        return rightOneClickFunction;
    }

    public void setRightOneClickFunction(KeyAction action) {
        this.rightOneClickFunction = action;
    }

    public KeyAction getRightTwoClickFunction() {
        return rightTwoClickFunction;
    }

    public void setRightTwoClickFunction(KeyAction action) {
        this.rightTwoClickFunction = action;
    }

    public KeyAction getRightThreeClickFunction() {
        return rightThreeClickFunction;
    }

    public void setRightThreeClickFunction(KeyAction action) {
        this.rightThreeClickFunction = action;
    }

    public KeyAction getRightFourClickFunction() {
        return rightFourClickFunction;
    }

    public void setRightFourClickFunction(KeyAction action) {
        this.rightFourClickFunction = action;
    }

    public KeyAction getRightLongClickFunction() {
        return rightLongClickFunction;
    }

    /**
     * Like every setter here, this does not compare the new action with uiFunctionList or with the
     * matching left gesture.
     */
    public void setRightLongClickFunction(KeyAction action) {
        this.rightLongClickFunction = action;
    }
}
