/*
 * Lazily builds and caches one RequiredIcd whose concrete class is named by a system property.
 */
package com.melratro.medical.requiredicd;

public abstract class RequiredIcd implements RequiredConfigurable {

    private static RequiredIcd instance;

    public static RequiredIcd getInstance() throws Exception {

        // After the first successful creation, the property is never read again.
        if (instance != null) {
            return instance;
        }

        // Implementation class may be overridden through a system property
        String clazz = System.getProperty("com.melratro.medical.requiredicd.implementation",
                "com.melratro.medical.requiredicd.implementation.DefaultRequiredICD");

        try {
            // The named class needs a public no-arg constructor and must extend RequiredIcd, or
            // the exception is printed and rethrown.
            instance = (RequiredIcd) Class.forName(clazz).newInstance();
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }

        return instance;
    }
}
