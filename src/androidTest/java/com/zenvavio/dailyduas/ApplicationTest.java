/*
 * Instrumentation test case that starts the plain Application class for testing.
 */
package com.zenvavio.dailyduas;

import android.app.Application;
import android.test.ApplicationTestCase;

public class ApplicationTest extends ApplicationTestCase<Application> {
    public ApplicationTest() {
        super(Application.class);
    }
}
