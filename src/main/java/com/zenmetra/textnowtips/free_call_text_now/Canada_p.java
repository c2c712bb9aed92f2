/*
 * A screen that adds nothing to UKActivity, so it behaves exactly like it.
 */
package com.zenmetra.textnowtips.free_call_text_now;

public class Canada_p extends UKActivity {
}
