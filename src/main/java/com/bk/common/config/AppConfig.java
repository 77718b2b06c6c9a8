/*
 * Wires the data layer in order. The DataSource bean is built first and runs schema.sql against
 * itself, then the SqlSessionFactory is built on that DataSource for the scanned mappers, and main
 * starts the whole context.
 */
package com.bk.common.config;

import javax.sql.DataSource;

import org.apache.ibatis.session.SqlSessionFactory;
import org.mybatis.spring.SqlSessionFactoryBean;
import org.mybatis.spring.annotation.MapperScan;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.PropertySource;
import org.springframework.core.io.ClassPathResource;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.jdbc.datasource.init.ResourceDatabasePopulator;
import org.springframework.scheduling.annotation.EnableScheduling;

/**
 * The service layer's Spring configuration: every service and handler under com.bk, the mappers
 * on the database of data-service.properties, whose schema runs when the context opens, and the
 * scheduled tasks. main opens it and keeps running for the scheduler.
 */
@Configuration
@ComponentScan("com.bk")
@MapperScan({ "com.bk.cll.mapper", "com.bk.wd.mapper", "com.bk.sys.mapper" })
@PropertySource("classpath:data-service.properties")
@EnableScheduling
public class AppConfig {

    @Bean
    public DataSource dataSource(@Value("${jdbc.url}") String url, @Value("${jdbc.username}") String username,
            @Value("${jdbc.password}") String password) {
        // DriverManagerDataSource opens a new connection on each request and pools none.
        DataSource dataSource = new DriverManagerDataSource(url, username, password);
        // The script runs before the bean is returned, so the tables exist before any mapper uses
        // them. It runs again on every start, and a failing statement throws an exception that
        // stops the context from starting.
        new ResourceDatabasePopulator(new ClassPathResource("schema.sql")).execute(dataSource);
        return dataSource;
    }

    @Bean
    public SqlSessionFactory sqlSessionFactory(DataSource dataSource) throws Exception {
        org.apache.ibatis.session.Configuration configuration = new org.apache.ibatis.session.Configuration();
        // Maps snake_case columns to camelCase properties, so step_status fills stepStatus and
        // create_date fills createDate.
        configuration.setMapUnderscoreToCamelCase(true);
        SqlSessionFactoryBean factory = new SqlSessionFactoryBean();
        factory.setDataSource(dataSource);
        factory.setConfiguration(configuration);
        // getObject builds the factory from the data source and configuration set just above, so
        // both must be set before this call.
        return factory.getObject();
    }

    public static void main(String[] args) {
        // The shutdown hook closes the context when the JVM exits, which stops the scheduled tasks
        // and destroys the beans.
        new AnnotationConfigApplicationContext(AppConfig.class).registerShutdownHook();
    }
}
