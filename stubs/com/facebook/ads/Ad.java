/** Stand-in for Audience Network's Ad: the common type handed to ad listeners. */
package com.facebook.ads;

public interface Ad {

    void destroy();
}
