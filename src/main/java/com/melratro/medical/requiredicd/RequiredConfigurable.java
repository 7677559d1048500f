/*
 * Contract for flags saying whether an ICD is required in each context, plus a default ICD.
 */
package com.melratro.medical.requiredicd;

public interface RequiredConfigurable {
    
    public boolean getConsultIcdRequired();

    public boolean getSADTIcdRequired();

    public boolean getInternIcdRequired();
    
    public boolean getCloseBacthRequired();

    public String getDefaultIcd();
       
}
