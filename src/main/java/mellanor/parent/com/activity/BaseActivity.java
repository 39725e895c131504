package mellanor.parent.com.activity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import mellanor.parent.com.R;
import mellanor.parent.com.tool.Tool;

import net.tsz.afinal.FinalActivity;

/**
 * Base of the screens: binds their @ViewInject fields (FinalActivity) and runs the title bar
 * (titlebar_title; the back control titlebar_finish shows once exit() wires it) and the tinted
 * status bar over the layout root main_top.
 */
public class BaseActivity extends FinalActivity {

	protected Context mContext;

	public void TransparentStatusbar() {
		new Tool().setTranslucentStatus(this, R.id.main_top, R.color.top_blue);
	}

	/**
	 * Throws NullPointerException if the current layout has no titlebar_title.
	 */
	public void setTitleBar_title(String title) {
		((TextView) findViewById(R.id.titlebar_title)).setText(title);
	}

	/**
	 * The layout must contain titlebar_finish. The control stays hidden until this runs, and a tap
	 * finishes the screen.
	 */
	public void exit() {
		View finish = findViewById(R.id.titlebar_finish);
		finish.setVisibility(View.VISIBLE);
		finish.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
