// Stand-in for the StartApp banner, which no registry serves: an empty view that takes no room.
// No ad service is reached.
package com.startapp.android.publish.banner;

import android.content.Context;
import android.view.View;

public class Banner extends View {
	public Banner(Context context) {
		super(context);
	}
}
