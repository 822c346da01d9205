/*
 * Boots the Spring Boot application: main writes a fixed banner to standard output and to the
 * Log4j logger, then calls SpringApplication.run. That call scans components from this package
 * downward.
 */
package com.alnerix.apioncms;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class SyncCMSApplication {

  private static final Logger log = LogManager.getLogger(SyncCMSApplication.class);

  public static void main(String[] args) {
    // The banner is both printed and logged before Spring starts.
    String startLog = "#################################################################################################\n#                     START SPRING BOOT APPLICATION (KAFKA)                     \n#################################################################################################";
    System.out.println(startLog);
    log.info(startLog);
    // Returns once the context is up. A startup failure is thrown from here after the banner has
    // already been written.
    SpringApplication.run(SyncCMSApplication.class, args);
  }
}
