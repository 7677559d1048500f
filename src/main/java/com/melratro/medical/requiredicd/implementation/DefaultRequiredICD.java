/*
 * Answers each RequiredConfigurable query by reading a system property on every call, so later
 * property changes take effect at once; every flag defaults to false.
 */
package com.melratro.medical.requiredicd.implementation;

import com.melratro.medical.requiredicd.RequiredIcd;

public class DefaultRequiredICD extends RequiredIcd {

    @Override
    public boolean getCloseBacthRequired() {
        // parseBoolean yields true only for "true", ignoring case; any other value, such as "yes",
        // gives false.
        return Boolean.parseBoolean(
                System.getProperty("com.melratro.medical.web.action.tiss.closebatch.icdrequired", "false"));
    }

    @Override
    public boolean getConsultIcdRequired() {
        return Boolean.parseBoolean(
                System.getProperty("com.melratro.medical.web.action.tiss.consult.icdrequired", "false"));
    }

    @Override
    public String getDefaultIcd() {
        // Returned without validation; when the property is unset the result is "Z00".
        return System.getProperty("com.melratro.medical.web.action.tiss.intern.defaulticd", "Z00");
    }

    @Override
    public boolean getInternIcdRequired() {
        return Boolean
                .parseBoolean(System.getProperty("com.melratro.medical.web.action.tiss.intern.icdrequired", "false"));
    }

    @Override
    public boolean getSADTIcdRequired() {
        return Boolean
                .parseBoolean(System.getProperty("com.melratro.medical.web.action.tiss.sadt.icdrequired", "false"));
    }
}
