#!/usr/bin/env bash
# Sets up MariaDB for the plug-in (install, start, database, user, hosts entry), then builds and runs the tests.
set -euo pipefail
cd "$(dirname "$0")"
if ! command -v mariadbd >/dev/null; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq mariadb-server >/dev/null
fi
mariadb-admin ping >/dev/null 2>&1 || service mariadb start >/dev/null
for i in $(seq 30); do mariadb-admin ping >/dev/null 2>&1 && break; sleep 1; done
mariadb <<'SQL'
CREATE DATABASE IF NOT EXISTS dbuser CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'dbuser'@'%' IDENTIFIED BY 'PASSWORD';
CREATE USER IF NOT EXISTS 'dbuser'@'localhost' IDENTIFIED BY 'PASSWORD';
GRANT ALL ON dbuser.* TO 'dbuser'@'%';
GRANT ALL ON dbuser.* TO 'dbuser'@'localhost';
SQL
grep -q 'mysql.db.example' /etc/hosts || echo '127.0.0.1 mysql.db.example' >> /etc/hosts
mvn -B -ntp package
