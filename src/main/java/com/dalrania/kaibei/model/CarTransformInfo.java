/*
 * Groups three strings describing a car: brand text, engine output and production years. The
 * fields are public and also have getters and setters, so both paths read and change the same
 * values.
 */
package com.dalrania.kaibei.model;

public class CarTransformInfo {
    public String brandInfo;
    public String engineOutput;
    public String productYears;


    /**
     * Stores each argument as given, with no checks, so nulls are kept.
     */
    public CarTransformInfo(String brandInfo, String engineOutput, String productYears) {
        this.brandInfo = brandInfo;
        this.engineOutput = engineOutput;
        this.productYears = productYears;
    }

    public String getBrandInfo() {
        return brandInfo;
    }

    public void setBrandInfo(String brandInfo) {
        this.brandInfo = brandInfo;
    }

    public String getEngineOutput() {
        return engineOutput;
    }

    public void setEngineOutput(String engineOutput) {
        this.engineOutput = engineOutput;
    }

    public String getProductYears() {
        return productYears;
    }

    public void setProductYears(String productYears) {
        this.productYears = productYears;
    }
}
