// Stand-in for the UI framework's FormsAppCompatActivity: a plain Activity.
package crc643f46942d9dd1fff9;

import android.app.Activity;

public class FormsAppCompatActivity extends Activity
{
	public FormsAppCompatActivity()
	{
	}

	public FormsAppCompatActivity(int contentLayoutId)
	{
	}
}
