-- The service layer's tables, one per entity; run when the context opens.

create table if not exists cll_application_credit_investigation (
    id varchar primary key
);

create table if not exists cll_application_ledger (
    id varchar primary key
);

create table if not exists cll_application (
    id varchar primary key,
    code varchar,
    contract_code varchar,
    customer_id varchar,
    company_id varchar,
    loan_amount decimal(18, 2),
    status int,
    status_name varchar,
    customer_data varchar,
    create_by varchar,
    create_date timestamp,
    update_by varchar,
    update_date timestamp
);

create table if not exists cll_application_task (
    id varchar primary key,
    application_id varchar,
    create_date timestamp
);

create table if not exists cll_bank_office (
    id int primary key
);

create table if not exists cll_base_bank_card (
    id varchar primary key,
    bank_card_no varchar,
    deposit_bank varchar,
    idno varchar,
    name varchar,
    status varchar
);

create table if not exists cll_base_data (
    id varchar primary key
);

create table if not exists cll_base_whitelist (
    id varchar primary key,
    idno varchar,
    mobile varchar
);

create table if not exists cll_ce_from (
    id varchar primary key,
    company_id varchar,
    from_a varchar,
    del_flag boolean default false
);

create table if not exists cll_customer_cfca (
    id varchar primary key,
    customer_id varchar,
    application_id varchar,
    cfca_license_code varchar,
    cfca_license_file varchar,
    cfca_license_date timestamp,
    cfca_contract_code varchar,
    cfca_contract_file varchar,
    cfca_contract_date timestamp
);

create table if not exists cll_customer_comprehensive_quality (
    id varchar primary key,
    application_id varchar,
    customer_id varchar,
    customer_quality varchar,
    gambling varchar,
    unmarried_old_age varchar,
    loan_lawsuits varchar,
    debt_dispute varchar,
    masses_relationship varchar,
    illness_disability varchar,
    family_stable varchar,
    previous_study varchar,
    investigation_method varchar,
    evaluationer_relations varchar,
    evaluationer_name varchar,
    customer_manager_suggestion varchar,
    create_by varchar,
    create_date timestamp,
    update_by varchar,
    update_date timestamp,
    remarks varchar,
    del_flag boolean default false,
    idno_consistency varchar,
    use_consistency varchar,
    work_consistency varchar,
    local_consistency varchar,
    income_consistency varchar,
    mobile_consistency varchar,
    relater1_connect varchar,
    relater1_relation_consistency varchar,
    relater1_work_consistency varchar,
    relater1_marriage_consistency varchar,
    relater1_local_consistency varchar,
    relater2_connect varchar,
    relater2_relation_consistency varchar,
    relater2_work_consistency varchar,
    relater2_marriage_consistency varchar,
    relater2_local_consistency varchar
);

create table if not exists cll_customer (
    id varchar primary key,
    mobile varchar,
    name varchar,
    idno varchar,
    age int,
    gender varchar,
    bank_card varchar,
    marriage varchar,
    education varchar,
    present_area varchar,
    present_address varchar,
    profession varchar,
    unit_attribute varchar,
    work_type varchar,
    annual_income varchar,
    unit_working_life decimal(18, 2),
    from_a varchar,
    from_c varchar,
    step_status int,
    apply_status varchar,
    wd_customer_id varchar,
    wd_person_id varchar,
    del_flag boolean default false,
    create_by varchar,
    create_date timestamp,
    update_by varchar,
    update_date timestamp
);

create table if not exists cll_customer_relationship (
    id varchar primary key,
    customer_id varchar,
    type varchar,
    del_flag boolean default false
);

create table if not exists cll_files (
    id varchar primary key,
    type varchar,
    create_date timestamp
);

create table if not exists cll_sms_templet (
    id varchar primary key
);

create table if not exists cll_sms_validate (
    id varchar primary key,
    mobile varchar,
    sms_code varchar,
    send_time timestamp
);

create table if not exists cll_user_core_code (
    id varchar primary key,
    user_id varchar,
    core_code varchar
);

create table if not exists sys_group (
    id varchar primary key,
    name varchar,
    category varchar,
    company_id varchar
);

create table if not exists sys_user (
    id varchar primary key,
    name varchar,
    company_id varchar
);

create table if not exists wd_rw_bk_score (
    id varchar primary key,
    customer_id varchar,
    person_id varchar,
    application_id varchar,
    score_a decimal(18, 2),
    info_score_a decimal(18, 2),
    score_b decimal(18, 2),
    info_score_b decimal(18, 2),
    create_date timestamp,
    update_date timestamp
);

create table if not exists wd_rw_emay_sinoway_credit (
    id varchar primary key,
    customer_id varchar,
    person_id varchar,
    application_id varchar,
    name varchar,
    mobile varchar,
    suceess varchar,
    code varchar,
    response varchar,
    result varchar,
    create_by varchar,
    create_date timestamp,
    update_by varchar,
    update_date timestamp
);

create table if not exists wd_rw_td_bodyguard (
    id varchar primary key,
    customer_id varchar,
    person_id varchar,
    application_id varchar,
    name varchar,
    idno varchar,
    mobile varchar,
    success varchar,
    td_id varchar,
    score varchar,
    decision varchar,
    response varchar,
    create_by varchar,
    create_date timestamp,
    update_by varchar,
    update_date timestamp
);

create table if not exists wd_rw_tx_credit_antifraud_verify (
    id varchar primary key,
    customer_id varchar,
    person_id varchar,
    application_id varchar,
    name varchar,
    cert_no varchar,
    addr varchar,
    mobile varchar,
    suceess varchar,
    code varchar,
    found varchar,
    id_found varchar,
    risk_score int,
    result varchar,
    response varchar,
    create_by varchar,
    create_date timestamp,
    update_by varchar,
    update_date timestamp
);

create table if not exists wd_rw_zm_score (
    id varchar primary key,
    customer_id varchar,
    person_id varchar,
    application_id varchar,
    zm_score varchar,
    create_date timestamp
);

create table if not exists wd_task_doner (
    id varchar primary key,
    task_id varchar,
    doner_id varchar,
    doner_name varchar,
    agent_id varchar,
    agent_name varchar,
    done varchar,
    done_date timestamp,
    reply varchar,
    create_by varchar,
    create_date timestamp,
    update_by varchar,
    update_date timestamp
);

create table if not exists wd_task (
    id varchar primary key,
    category varchar,
    subcategory varchar,
    title varchar,
    subtitle varchar,
    relationid varchar,
    close varchar default '0',
    close_date timestamp,
    done varchar default '0',
    done_date timestamp,
    reply varchar,
    create_by varchar,
    create_date timestamp,
    update_by varchar,
    update_date timestamp
);

create table if not exists wd_task_owner (
    id varchar primary key,
    task_id varchar,
    category varchar,
    owner varchar,
    create_by varchar,
    create_date timestamp,
    update_by varchar,
    update_date timestamp
);

-- members of the groups that own tasks
create table if not exists sys_group_user (
    group_id varchar,
    user_id varchar,
    primary key (group_id, user_id)
);
