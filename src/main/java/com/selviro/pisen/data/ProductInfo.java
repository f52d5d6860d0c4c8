package com.selviro.pisen.data;

/**
 * One product of the backend's catalogue. pid is the decimal product id that ProductType.getPid
 * matches; instructionsPage is the URL of its instructions web page.
 */
public class ProductInfo {
    private String pid;
    private String instructionsPage;

    public String getPid() {
        return pid;
    }

    public String getInstructionsPage() {
        return instructionsPage;
    }

    @Override
    public String toString() {
        return "ProductInfo{pid='" + pid + "', instructionsPage='" + instructionsPage + "'}";
    }
}
