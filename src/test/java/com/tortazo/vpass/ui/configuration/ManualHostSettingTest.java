/*
 * Saving the configuration screen in DEBUG_MODE_MANUAL stores the typed host where BaseClient
 * reads it and where a new ConfigurationViewModel loads it. Saving again in DEBUG_MODE_NONE clears
 * it, so both saves must run in this order.
 */
package com.tortazo.vpass.ui.configuration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.tortazo.vpass.shared_library.service.data.remote.BaseClient;
import com.tortazo.vpass.shared_library.service.model.ConfigurationSetting.ConfigMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The configuration screen's manual host is stored and is the host BaseClient then uses. */
@RunWith(RobolectricTestRunner.class)
public class ManualHostSettingTest {

    @Test
    public void theManualHostIsSavedAndReadByBaseClient() {
        ConfigurationViewModel viewModel = new ConfigurationViewModel();
        viewModel.setConfigMode(ConfigMode.DEBUG_MODE_MANUAL);
        viewModel.getConfigTag().setValue("localhost:8080");
        viewModel.saveConfiguration();
        assertEquals("localhost:8080", BaseClient.getManualHost());
        // A second, new view model also sees the host, so the value outlives the first instance's
        // LiveData.
        assertEquals("localhost:8080", new ConfigurationViewModel().getConfigTag().getValue());

        // The tag still holds "localhost:8080" here, so the null below comes from the mode alone.
        viewModel.setConfigMode(ConfigMode.DEBUG_MODE_NONE);
        viewModel.saveConfiguration();
        assertNull(BaseClient.getManualHost());
    }
}
