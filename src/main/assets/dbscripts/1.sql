CREATE TABLE lds_data (key TEXT PRIMARY KEY, data TEXT);
CREATE TABLE lds_internal (key TEXT, namespace TEXT, data TEXT, PRIMARY KEY (key, namespace))
