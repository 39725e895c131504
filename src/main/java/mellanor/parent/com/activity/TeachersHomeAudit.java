package mellanor.parent.com.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;

import mellanor.parent.com.R;

public class TeachersHomeAudit extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teachers_home_audit);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_teachers_home_audit, menu);
        // Returning true shows the menu inflated from activity_teachers_home_audit.
        return true;
    }

}
