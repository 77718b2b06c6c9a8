package com.bk;

import com.bk.common.config.AppConfig;
import com.bk.stubs.StandInServer;

import org.springframework.test.context.TestPropertySource;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

/**
 * Opens the project's configuration once for every test class, on an in-memory database.
 */
@SpringJUnitConfig(AppConfig.class)
@TestPropertySource(properties = "jdbc.url=jdbc:h2:mem:cll;MODE=MySQL;DATABASE_TO_LOWER=TRUE;DB_CLOSE_DELAY=-1")
public abstract class ContextTest {
    static {
        StandInServer.start(18765);
    }
}
