/*
 * Immutable pair of build number and version strings set once in the constructor;
 * Api.getSdkVersion returns one, and the test reads its getVersion.
 */
package com.brilabex.sdk.remoteapi.model;

/**
 * Version of this sdk library.
 */
public class ApiVersion {

    private final String strBuildNum;
    private final String strVersion;

    public ApiVersion(String buildNum, String version) {
        this.strBuildNum = buildNum;
        this.strVersion = version;
    }

    public String getBuildNum() {return this.strBuildNum;}
    public String getVersion() {return this.strVersion;}
}
