package com.brilabex.sdk.remoteapi.model;

/**
 * Version of the navigation application, as its service reports it.
 */
public class NaviVersion {

    private final String strBuildNum;
    private final String strVersion;

    public NaviVersion(String buildNum, String version) {
        this.strBuildNum = buildNum;
        this.strVersion = version;
    }

    public String getBuildNum() {return this.strBuildNum;}
    public String getVersion() {return this.strVersion;}
}
