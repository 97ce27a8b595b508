// Stand-in for the simulation framework (not the real one): video capture is not offered here.
package org.colos.ejs.library.utils;

public class VideoUtilClass {
}
