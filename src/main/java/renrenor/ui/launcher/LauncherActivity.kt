package renrenor.ui.launcher

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import renrenor.databinding.ActivityLauncherBinding
import renrenor.ui.main.MainActivity

/** The app's entry (MAIN/LAUNCHER): shows the launch screen and goes on to the main screen. */
class LauncherActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityLauncherBinding.inflate(layoutInflater).root)
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing drops the launcher from the back stack, so back from the main screen leaves
        // the app rather than returning here.
        finish()
    }
}
