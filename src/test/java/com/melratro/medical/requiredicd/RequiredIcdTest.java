/*
 * Tests RequiredIcd through system properties. getInstance loads the class named by the
 * implementation property, or DefaultRequiredICD when that property is unset, and it caches only a
 * load that succeeds. The four flags and the default ICD are read from prefixed keys on every
 * call. The @After hook clears every property, so no test sees another test's settings.
 */
package com.melratro.medical.requiredicd;

import static org.junit.Assert.*;

import com.melratro.medical.requiredicd.implementation.DefaultRequiredICD;
import org.junit.After;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

// Nothing resets the cached instance, so the getInstance() test runs first.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class RequiredIcdTest {

    private static final String IMPL = "com.melratro.medical.requiredicd.implementation";
    /**
     * The trailing dot lets TISS + key form the full property name.
     */
    private static final String TISS = "com.melratro.medical.web.action.tiss.";
    /**
     * The first four keys follow the order of flags(). Index 4 holds the default ICD.
     */
    private static final String[] KEYS = { "consult.icdrequired", "sadt.icdrequired", "intern.icdrequired",
            "closebatch.icdrequired", "intern.defaulticd" };

    @After
    public void clearProperties() {
        System.clearProperty(IMPL);
        for (String key : KEYS) {
            System.clearProperty(TISS + key);
        }
    }

    @Test
    public void a_getInstanceCachesOnlySuccessfulLoad() throws Exception {
        // Failed loads must throw and leave nothing cached, so a later call can still succeed.
        System.setProperty(IMPL, "no.such.Rules");
        assertThrows(ClassNotFoundException.class, RequiredIcd::getInstance);
        System.setProperty(IMPL, "java.lang.String");
        assertThrows(ClassCastException.class, RequiredIcd::getInstance);

        System.clearProperty(IMPL);
        RequiredIcd rules = RequiredIcd.getInstance();
        assertTrue(rules instanceof DefaultRequiredICD);
        // Once a load has succeeded, a changed property is ignored.
        System.setProperty(IMPL, "java.lang.String");
        assertSame(rules, RequiredIcd.getInstance());
    }

    @Test
    public void b_eachFlagReadsItsOwnPropertyOnEveryCall() throws Exception {
        RequiredIcd rules = RequiredIcd.getInstance();
        // Keys from earlier passes stay at "yes". For i=1 only sadt is true, so the expected array
        // is {false,true,false,false}.
        for (int i = 0; i < 4; i++) {
            boolean[] expected = new boolean[4];
            expected[i] = true;
            // Upper-case "TRUE" must read as true, while "yes" must read as false.
            System.setProperty(TISS + KEYS[i], "TRUE");
            assertArrayEquals(KEYS[i], expected, flags(rules));
            System.setProperty(TISS + KEYS[i], "yes");
            assertFalse(KEYS[i], flags(rules)[i]);
        }
    }

    private static boolean[] flags(RequiredIcd rules) {
        return new boolean[] { rules.getConsultIcdRequired(), rules.getSADTIcdRequired(),
                rules.getInternIcdRequired(), rules.getCloseBacthRequired() };
    }

    @Test
    public void c_defaultIcd() throws Exception {
        RequiredIcd rules = RequiredIcd.getInstance();
        // With the key unset, the value falls back to "Z00".
        assertEquals("Z00", rules.getDefaultIcd());
        System.setProperty(TISS + KEYS[4], "A09");
        assertEquals("A09", rules.getDefaultIcd());
    }
}
